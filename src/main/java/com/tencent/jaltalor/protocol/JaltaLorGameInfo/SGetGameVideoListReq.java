/*
 * Holds a video-list request with appid, tag, start and num at tags 0 to 3, and converts it to and
 * from the JCE tagged format. Each field keeps the same tag in writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏-视频之视频列表接口
 * </pre>
 *
 */
public final class SGetGameVideoListReq extends JceStruct {
    public String appid = "";
    public String tag = "";
    public int start = 0;
    public int num = 0;

    public SGetGameVideoListReq() {
    }

    public SGetGameVideoListReq(String appid, String tag, int start, int num) {
        this.appid = appid;
        this.tag = tag;
        this.start = start;
        this.num = num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so tags 0 and 1 may be missing from the stream.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 1);
        }
        jceOutputStream.write(this.start, 2);
        jceOutputStream.write(this.num, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.tag = jceInputStream.readString(1, false);
        // The current values serve as defaults, so start and num stay 0 when their tags are
        // absent.
        this.start = jceInputStream.read(this.start, 2, false);
        this.num = jceInputStream.read(this.num, 3, false);
    }
}
