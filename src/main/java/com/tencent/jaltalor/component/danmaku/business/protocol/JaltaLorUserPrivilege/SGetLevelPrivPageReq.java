/*
 * Request for a level privilege page, sending a long user id at tag 0 and an int level at tag 1.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取等级特权页
 */
public final class SGetLevelPrivPageReq extends JceStruct {
    public long uid = 0;
    public int level = 0;

    public SGetLevelPrivPageReq() {
    }

    public SGetLevelPrivPageReq(long uid, int level) {
        this.uid = uid;
        this.level = level;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are primitives and always written; the tag order must match readFrom.
        jceOutputStream.write(uid, 0);
        jceOutputStream.write(level, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        uid = jceInputStream.read(uid, 0, false);
        level = jceInputStream.read(level, 1, false);
    }
}
