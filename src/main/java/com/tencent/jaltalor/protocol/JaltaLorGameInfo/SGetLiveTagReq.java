/*
 * Holds a live-tag request, appid at tag 0 and an int scene at tag 1, and converts it to and from
 * the JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 请求直播标签
 * </pre>
 *
 */
public final class SGetLiveTagReq extends JceStruct {
    static int cache_scene;
    public String appid = "";
    public int scene = 0;

    public SGetLiveTagReq() {
    }

    public SGetLiveTagReq(String appid, int scene) {
        this.appid = appid;
        this.scene = scene;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null appid is skipped rather than written.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        jceOutputStream.write(this.scene, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        // Passing scene as the default keeps it at 0 when tag 1 is absent.
        this.scene = jceInputStream.read(this.scene, 1, false);
    }
}
