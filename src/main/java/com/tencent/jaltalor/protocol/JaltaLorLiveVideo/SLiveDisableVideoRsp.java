/*
 * A one-field JCE response: the string empty sits at tag 0, written only when non-null and read
 * back without being required.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveDisableVideoRsp extends JceStruct {
    public String empty = "";

    public SLiveDisableVideoRsp() {
    }

    public SLiveDisableVideoRsp(String empty) {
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
