/*
 * Single-string request encoded by the JCE library as tag 0, written in writeTo and read back from
 * the same tag in readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorTaskBannerTaskInfoReq extends JceStruct {
    public String appid = "";

    public SGetAnchorTaskBannerTaskInfoReq() {
    }

    public SGetAnchorTaskBannerTaskInfoReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream stream) {
        // A null appid is skipped, so tag 0 is simply absent from the output.
        if (this.appid != null) {
            stream.write(this.appid, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.appid = stream.readString(0, false);
    }
}
