/*
 * Wraps one video id string as a JCE struct under tag 0; a null vid is left out on write, and
 * readFrom reads tag 0 back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommVideoInfoReq extends JceStruct {
    public String vid = "";

    public SGetRecommVideoInfoReq() {
    }

    public SGetRecommVideoInfoReq(String vid) {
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
