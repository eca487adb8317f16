/*
 * JCE request struct carrying one string at tag 0, which writeTo and readFrom both use.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckIfBindMobileReq extends JceStruct {
    public String empty;

    public SCheckIfBindMobileReq() {
        this.empty = "";
    }

    public SCheckIfBindMobileReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null value is skipped, which leaves tag 0 absent from the stream.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
