/*
 * Request with a single int scene at tag 0, written unconditionally and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorDaka;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 基础打卡服务
 */
public final class SGetDakaListReq extends JceStruct {

    // 场景
    public int scene = 0;

    public SGetDakaListReq() {
    }

    public SGetDakaListReq(int scene) {
        this.scene = scene;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(scene, 0);
    }

    public void readFrom(JceInputStream _is) {
        scene = _is.read(scene, 0, false);
    }
}
