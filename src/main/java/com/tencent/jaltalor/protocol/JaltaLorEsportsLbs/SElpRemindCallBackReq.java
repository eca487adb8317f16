/*
 * Request carrying an event id, three integer codes, two player strings and a time value, encoded
 * as JCE tags 0 through 6. The strings are written only when non-null, while the int and long
 * fields are written on every call.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpRemindCallBackReq extends JceStruct {
    public String esport_id = "";
    public int type = 0;
    public int cur_stage = 0;
    public int cur_round = 0;
    public String first_player = "";
    public String second_player = "";
    public long remind_time = 0L;

    public SElpRemindCallBackReq() { }

    public SElpRemindCallBackReq(String esport_id, int type, int cur_stage, int cur_round, String first_player, String second_player, long remind_time) {
        this.esport_id = esport_id;
        this.type = type;
        this.cur_stage = cur_stage;
        this.cur_round = cur_round;
        this.first_player = first_player;
        this.second_player = second_player;
        this.remind_time = remind_time;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null esport_id produces no tag 0 at all, so a reader sees the tag as absent rather
        // than as an empty string.
        if (null != this.esport_id) {
            os.write(this.esport_id, 0);
        }
        os.write(this.type, 1);
        os.write(this.cur_stage, 2);
        os.write(this.cur_round, 3);
        if (null != this.first_player) {
            os.write(this.first_player, 4);
        }
        if (null != this.second_player) {
            os.write(this.second_player, 5);
        }
        os.write(this.remind_time, 6);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.esport_id = is.readString(0, false);
        // Each numeric read passes the current value as its fallback, so fields missing from the
        // stream keep their constructor defaults of 0.
        this.type = is.read(type, 1, false);
        this.cur_stage = is.read(cur_stage, 2, false);
        this.cur_round = is.read(cur_round, 3, false);
        this.first_player = is.readString(4, false);
        this.second_player = is.readString(5, false);
        this.remind_time = is.read(remind_time, 6, false);
    }

}
