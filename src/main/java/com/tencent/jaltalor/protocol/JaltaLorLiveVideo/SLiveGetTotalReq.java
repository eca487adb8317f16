/*
 * Wraps a single vid string as JCE tag 0, skipped on write when null and decoded by readFrom as an
 * optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGetTotalReq extends JceStruct {
    public String vid = "";

    public SLiveGetTotalReq() {
    }

    public SLiveGetTotalReq(String vid) {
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
