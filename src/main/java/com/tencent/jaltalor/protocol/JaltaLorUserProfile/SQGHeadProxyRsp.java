/*
 * Carries one string field as a JCE struct under tag 0; writeTo omits the field when it is null,
 * and readFrom replaces it with whatever the stream holds for tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGHeadProxyRsp extends JceStruct {
    public String empty;

    public SQGHeadProxyRsp() {
        this.empty = "";
    }

    public SQGHeadProxyRsp(String empty) {
        this.empty = "";
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
