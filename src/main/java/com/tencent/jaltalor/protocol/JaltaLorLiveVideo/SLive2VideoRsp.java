/*
 * Holds one string field named empty under JCE tag 0, written only when non-null and read back as
 * optional; it makes up the whole response struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLive2VideoRsp extends JceStruct {
    public String empty = "";

    public SLive2VideoRsp() {
    }

    public SLive2VideoRsp(String empty) {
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
