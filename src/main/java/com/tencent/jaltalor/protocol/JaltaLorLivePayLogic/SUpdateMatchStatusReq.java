/*
 * Reports a match's id, round, status text, an ongoing flag and a notify time as JCE tags 0 to 4.
 * Only match_status is conditional on write and is skipped when null. readFrom reads all five tags
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateMatchStatusReq extends JceStruct {
    public int match_id;
    public int match_round;
    public String match_status;
    public boolean is_on_going;
    public long notify_time;
    public SUpdateMatchStatusReq() {
        match_id = 0;
        match_round = 0;
        match_status = "";
        // is_on_going defaults to true rather than false, so a fresh instance decoding input
        // without tag 3 still reads as ongoing.
        is_on_going = true;
        notify_time = 0L;
    }
    public SUpdateMatchStatusReq(int match_id, int match_round, String match_status, boolean is_on_going, long notify_time) {
        this.match_id = match_id;
        this.match_round = match_round;
        this.match_status = match_status;
        this.is_on_going = is_on_going;
        this.notify_time = notify_time;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(match_id, 0);
        _os.write(match_round, 1);
        if (null != match_status) {
            _os.write(match_status, 2);
        }
        // The boolean is written on every call, so tag 3 is present whether the flag is true or
        // false.
        _os.write(is_on_going, 3);
        _os.write(notify_time, 4);
    }

    public void readFrom(JceInputStream _is) {
        match_id = _is.read(match_id, 0, false);

        match_round = _is.read(match_round, 1, false);

        match_status = _is.readString(2, false);

        is_on_going = _is.read(is_on_going, 3, false);

        notify_time = _is.read(notify_time, 4, false);
    }

}
