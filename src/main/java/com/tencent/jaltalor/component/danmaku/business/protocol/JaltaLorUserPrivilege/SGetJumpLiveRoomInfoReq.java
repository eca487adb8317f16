/*
 * Request holding one user id, encoded as a long at JCE tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取跳转直播间信息
 */
public final class SGetJumpLiveRoomInfoReq extends JceStruct {
    public long uid = 0;

    public SGetJumpLiveRoomInfoReq() {
    }

    public SGetJumpLiveRoomInfoReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uid, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 leaves uid at its current value.
        uid = jceInputStream.read(uid, 0, false);
    }
}
