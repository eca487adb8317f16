/*
 * Request naming a medal by id and level, plus the user it belongs to, written and read as JCE
 * tags 0, 1 and 2 in that order.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 删除用户勋章
 */
public final class SDelUserMedalReq extends JceStruct {
    /**
     * 删除的勋章id
     */
    public long medal_id = 0;
    /**
     * 删除的勋章等级
     */
    public int medal_level = 0;
    /**
     * 删除的用户
     */
    public long uid = 0;

    public SDelUserMedalReq() {
    }

    public SDelUserMedalReq(long medal_id, int medal_level, long uid) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so every tag is always written; these tag numbers must
        // match readFrom and the peer's schema.
        jceOutputStream.write(medal_id, 0);
        jceOutputStream.write(medal_level, 1);
        jceOutputStream.write(uid, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        medal_id = jceInputStream.read(medal_id, 0, false);
        medal_level = jceInputStream.read(medal_level, 1, false);
        uid = jceInputStream.read(uid, 2, false);
    }
}
