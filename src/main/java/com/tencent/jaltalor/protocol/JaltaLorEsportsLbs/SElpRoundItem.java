/*
 * One round entry: a name, a start time and a status code under JCE tags 0, 1 and 2, with a null
 * name skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpRoundItem extends JceStruct {
    public String round_name = "";
    public long round_start_time = 0L;
    public int change_time_status = 0;

    public SElpRoundItem() { }

    public SElpRoundItem(String round_name, long round_start_time, int change_time_status) {
        this.round_name = round_name;
        this.round_start_time = round_start_time;
        this.change_time_status = change_time_status;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.round_name) {
            os.write(this.round_name, 0);
        }
        // round_start_time and change_time_status are primitives, so they are written on every
        // call, even when 0.
        os.write(this.round_start_time, 1);
        os.write(this.change_time_status, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.round_name = is.readString(0, false);
        // The current values serve as fallbacks when these tags are absent.
        this.round_start_time = is.read(round_start_time, 1, false);
        this.change_time_status = is.read(change_time_status, 2, false);
    }

}
