/*
 * Holds a live-tab request, an int tt at tag 0 and appid at tag 1, and converts it to and from the
 * JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏-直播之tab接口
 * </pre>
 *
 */
public final class SGetGameLiveTabReq extends JceStruct {
    public int tt = 0;
    public String appid = "";

    public SGetGameLiveTabReq() {
    }

    public SGetGameLiveTabReq(int tt, String appid) {
        this.tt = tt;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tt, 0);
        // A null appid is omitted from the stream instead of being written.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current tt as the default keeps it at 0 when tag 0 is absent.
        this.tt = jceInputStream.read(this.tt, 0, false);
        this.appid = jceInputStream.readString(1, false);
    }
}
