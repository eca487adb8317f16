/*
 * Medal list request carrying a target uid and a version timestamp, both longs, at JCE tags 0 and
 * 1.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取用户勋章列表
 */
public final class SGetMedalListReq extends JceStruct {
    /**
     * 返回指定用户的徽章信息
     */
    public long uid = 0;
    /**
     * 勋章拉取版本时间戳
     */
    public long ver_time = 0;

    public SGetMedalListReq() {
    }

    public SGetMedalListReq(long uid, long ver_time) {
        this.uid = uid;
        this.ver_time = ver_time;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uid, 0);
        // Both longs are always written, zero included, so a receiver cannot tell a zero value
        // from one that was never set.
        jceOutputStream.write(ver_time, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        uid = jceInputStream.read(uid, 0, false);
        ver_time = jceInputStream.read(ver_time, 1, false);
    }
}
