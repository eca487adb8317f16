/*
 * Struct for one entry in the party calendar: day_ts as a long at tag 0, then party_num and
 * followed_anchor_num as ints at tags 1 and 2, all always written. It is the element type of
 * SGetPartyCalendarRsp's days_status list, whose one-element template names this type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPartyDayStatus extends JceStruct {
    public long day_ts = 0;
    public int party_num = 0;
    public int followed_anchor_num = 0;

    public SPartyDayStatus() {
    }

    public SPartyDayStatus(long day_ts, int party_num, int followed_anchor_num) {
        this.day_ts = day_ts;
        this.party_num = party_num;
        this.followed_anchor_num = followed_anchor_num;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.day_ts, 0);
        stream.write(this.party_num, 1);
        stream.write(this.followed_anchor_num, 2);
    }

    public void readFrom(JceInputStream stream) {
        this.day_ts = stream.read(this.day_ts, 0, false);
        this.party_num = stream.read(this.party_num, 1, false);
        this.followed_anchor_num = stream.read(this.followed_anchor_num, 2, false);
    }

}
