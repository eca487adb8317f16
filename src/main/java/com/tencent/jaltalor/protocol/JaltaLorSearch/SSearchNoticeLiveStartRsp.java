/*
 * Wraps one string under JCE tag 0. writeTo omits the tag for a null value, so a reply built that
 * way decodes back with the field null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchNoticeLiveStartRsp
        extends JceStruct {
    public String empty = "";

    public SSearchNoticeLiveStartRsp() {
    }

    public SSearchNoticeLiveStartRsp(String empty) {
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
