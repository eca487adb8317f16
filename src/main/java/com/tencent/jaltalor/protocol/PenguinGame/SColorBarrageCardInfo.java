/*
 * Holds two int counters, total and consume, and two long timestamps, expire_ts and update_ts, all
 * written unconditionally under JCE tags 0 to 3 and decoded from the same tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SColorBarrageCardInfo extends JceStruct {
    public int consume = 0;
    public long expire_ts = 0;
    public int total = 0;
    public long update_ts = 0;

    public SColorBarrageCardInfo() {
    }

    public SColorBarrageCardInfo(int total, int consume, long expire_ts, long update_ts) {
        this.total = total;
        this.consume = consume;
        this.expire_ts = expire_ts;
        this.update_ts = update_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.total, 0);
        _os.write(this.consume, 1);
        _os.write(this.expire_ts, 2);
        _os.write(this.update_ts, 3);
    }

    /**
     * Every read uses the field's current value as its default, so decoding into an already
     * populated object keeps the old value of any field whose tag the stream lacks.
     */
    public void readFrom(JceInputStream _is) {
        this.total = _is.read(this.total, 0, false);
        this.consume = _is.read(this.consume, 1, false);
        this.expire_ts = _is.read(this.expire_ts, 2, false);
        this.update_ts = _is.read(this.update_ts, 3, false);
    }
}
