/*
 * Request record with an integer tt at tag 0 and an app id string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGameDetailReq extends JceStruct {
    public String appid = "";
    public int tt = 0;

    public SGetGameDetailReq() {
    }

    /**
     * The constructor takes tt before appid, matching tag order rather than field declaration
     * order.
     */
    public SGetGameDetailReq(int tt, String appid) {
        this.tt = tt;
        this.appid = appid;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.tt, 0);
        // A null appid is left out, so only tag 0 is sent.
        if (this.appid != null) {
            out.write(this.appid, 1);
        }
    }

    public void readFrom(JceInputStream in) {
        this.tt = in.read(this.tt, 0, false);
        this.appid = in.readString(1, false);
    }
}
