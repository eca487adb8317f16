/*
 * Carries one string under JCE tag 0. writeTo leaves the tag out when the string is null, and
 * readFrom then gives null instead of the empty-string default.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchNoticeLiveEndRsp
        extends JceStruct {
    public String empty = "";

    public SSearchNoticeLiveEndRsp() {
    }

    public SSearchNoticeLiveEndRsp(String empty) {
        this.empty = empty;
    }

    public void readFrom(JceInputStream inputStream) {
        this.empty = inputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        if (this.empty != null) {
            outputStream.write(this.empty, 0);
        }
    }
}
