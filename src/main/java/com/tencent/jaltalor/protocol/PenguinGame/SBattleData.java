/*
 * Wraps two longs, battle_id and battle_start_ts, which are always written under JCE tags 0 and 1
 * and read back from the same tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBattleData extends JceStruct {
    public long battle_id = 0;
    public long battle_start_ts = 0;

    public SBattleData() {
    }

    public SBattleData(long battle_id, long battle_start_ts) {
        this.battle_id = battle_id;
        this.battle_start_ts = battle_start_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.battle_id, 0);
        _os.write(this.battle_start_ts, 1);
    }

    /**
     * Each read falls back to the field's current value when its tag is absent, which is 0 on a
     * new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.battle_id = _is.read(this.battle_id, 0, false);
        this.battle_start_ts = _is.read(this.battle_start_ts, 1, false);
    }
}
