/*
 * Response struct with a single string named empty at JCE tag 0; writeTo omits it when null, and
 * readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveDisableLiveRsp extends JceStruct {
    public String empty = "";

    public SLiveDisableLiveRsp() {
    }

    public SLiveDisableLiveRsp(String empty) {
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
