/*
 * Holds one round's start, end and race timestamps plus an int flag. All four are written
 * unconditionally as JCE tags 0 to 3 and read back in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportRoundItem extends JceStruct {
    public int if_can_change_race_ts = 0;
    public long race_ts = 0;
    public long start_ts = 0;

    public SSportRoundItem() {
    }

    public SSportRoundItem(long start_ts, long end_ts, long race_ts, int if_can_change_race_ts) {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.race_ts = race_ts;
        this.if_can_change_race_ts = if_can_change_race_ts;
    }

    /**
     * This field is declared after the constructor, but Java still sets it to 0 before the
     * constructor body runs, as with the other field initialisers. It travels as tag 1.
     */
    public long end_ts = 0;

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start_ts, 0);
        jceOutputStream.write(this.end_ts, 1);
        jceOutputStream.write(this.race_ts, 2);
        jceOutputStream.write(this.if_can_change_race_ts, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.start_ts = jceInputStream.read(this.start_ts, 0, false);
        this.end_ts = jceInputStream.read(this.end_ts, 1, false);
        this.race_ts = jceInputStream.read(this.race_ts, 2, false);
        this.if_can_change_race_ts = jceInputStream.read(this.if_can_change_race_ts, 3, false);
    }
}
