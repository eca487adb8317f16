/*
 * Pairs a medal id with a level under tags 0 and 1. It is the element type of
 * SUserMedalInfo.wear_list and is decoded once for each list entry.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWearMedalInfo extends JceStruct {
    public int medal_id = 0;
    public int level = 0;

    public SWearMedalInfo() {
    }

    public SWearMedalInfo(int medal_id, int level) {
        this.medal_id = medal_id;
        this.level = level;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.medal_id, 0);
        jceOutputStream.write(this.level, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags keep the current values, so a fresh instance decoded from an empty struct
        // reads as medal 0, level 0.
        this.medal_id = jceInputStream.read(this.medal_id, 0, false);
        this.level = jceInputStream.read(this.level, 1, false);
    }
}
