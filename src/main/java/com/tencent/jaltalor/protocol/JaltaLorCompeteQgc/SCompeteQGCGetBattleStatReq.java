/*
 * Request body holding only a battle_id int, written and read under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetBattleStatReq extends JceStruct {

    public int battle_id = 0;

    public SCompeteQGCGetBattleStatReq() {

    }

    public SCompeteQGCGetBattleStatReq(int battle_id) {
        this.battle_id = battle_id;
    }

    /**
     * The int has no null check, so an unset request still sends battle_id 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.battle_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.battle_id = jceInputStream.read(this.battle_id, 0, false);
    }

}
