/*
 * Response holding a single long, anchor_uid, at JCE tag 0; if the stream lacks that tag, readFrom
 * leaves the field at its prior value, 0 for a new object.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 跳转直播间信息
 */
public final class SGetJumpLiveRoomInfoRsp extends JceStruct {
    public long anchor_uid = 0;

    public SGetJumpLiveRoomInfoRsp() {
    }

    public SGetJumpLiveRoomInfoRsp(long anchor_uid) {
        this.anchor_uid = anchor_uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(anchor_uid, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        anchor_uid = jceInputStream.read(anchor_uid, 0, false);
    }
}
