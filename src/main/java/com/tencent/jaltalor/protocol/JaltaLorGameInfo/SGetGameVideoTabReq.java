/*
 * Holds a video-tab request, an int tt at tag 0 and appid at tag 1, and converts it to and from
 * the JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏-视频之tab接口
 * </pre>
 *
 */
public final class SGetGameVideoTabReq extends JceStruct {
    public int tt = 0;
    public String appid = "";

    public SGetGameVideoTabReq() {
    }

    public SGetGameVideoTabReq(int tt, String appid) {
        this.tt = tt;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tt, 0);
        // A null appid is left out, so tag 1 is absent from the stream.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // tt keeps its current value if tag 0 is missing.
        this.tt = jceInputStream.read(this.tt, 0, false);
        this.appid = jceInputStream.readString(1, false);
    }
}
