/*
 * Carries one vid string under JCE tag 0; writeTo skips it when null, and readFrom decodes the tag
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveDisableVideoReq extends JceStruct {
    public String vid = "";

    public SLiveDisableVideoReq() {
    }

    public SLiveDisableVideoReq(String vid) {
        this.vid = vid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
    }
}
