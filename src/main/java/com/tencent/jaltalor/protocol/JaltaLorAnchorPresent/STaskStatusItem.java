/*
 * Status snapshot of a task with five numeric JCE fields at tags 0 to 4. No field is an object, so
 * writeTo emits all five with no null checks. readFrom keeps each field's current value for any
 * tag that is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STaskStatusItem extends JceStruct {
    public int id = 0;
    public int scramble_countdown_secs = 0;
    public long scramble_end_time = 0;
    public long scramble_start_time = 0;
    public int status = 0;

    /**
     * Arguments follow tag order, so the int countdown (tag 3) sits between the two long times at
     * tags 2 and 4. Swapping the two longs would still compile, so take care at call sites.
     */
    public STaskStatusItem(int id, int status, long scramble_start_time, int scramble_countdown_secs, long scramble_end_time) {
        this.id = id;
        this.status = status;
        this.scramble_start_time = scramble_start_time;
        this.scramble_countdown_secs = scramble_countdown_secs;
        this.scramble_end_time = scramble_end_time;
    }

    public STaskStatusItem() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.status, 1);
        jceOutputStream.write(this.scramble_start_time, 2);
        jceOutputStream.write(this.scramble_countdown_secs, 3);
        jceOutputStream.write(this.scramble_end_time, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.status = jceInputStream.read(this.status, 1, false);
        this.scramble_start_time = jceInputStream.read(this.scramble_start_time, 2, false);
        this.scramble_countdown_secs = jceInputStream.read(this.scramble_countdown_secs, 3, false);
        this.scramble_end_time = jceInputStream.read(this.scramble_end_time, 4, false);
    }
}
