/*
 * Request body holding a battle_id int and a tm_since long, serialized as JCE tags 0 and 1 in that
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetBattleHighlightReq extends JceStruct {

    public int battle_id = 0;

    /**
     * Written as a 64-bit long under tag 1; the code puts no range on it, and it stays 0 when
     * never set.
     */
    public long tm_since = 0;

    public SCompeteQGCGetBattleHighlightReq() {

    }

    public SCompeteQGCGetBattleHighlightReq(int battle_id, long tm_since) {
        this.battle_id = battle_id;
        this.tm_since = tm_since;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.battle_id, 0);
        jceOutputStream.write(this.tm_since, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.battle_id = jceInputStream.read(this.battle_id, 0, false);
        this.tm_since = jceInputStream.read(this.tm_since, 1, false);
    }

}
