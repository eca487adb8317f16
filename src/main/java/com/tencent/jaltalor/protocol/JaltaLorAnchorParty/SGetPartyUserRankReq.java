/*
 * Request for a party's user rank page with party_id, start and num as ints at tags 0, 1 and 2,
 * all always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPartyUserRankReq extends JceStruct {
    public int party_id = 0;
    public int start = 0;
    public int num = 0;

    public SGetPartyUserRankReq() {
    }

    public SGetPartyUserRankReq(int party_id, int start, int num) {
        this.party_id = party_id;
        this.start = start;
        this.num = num;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.party_id, 0);
        stream.write(this.start, 1);
        stream.write(this.num, 2);
    }

    /**
     * A missing tag keeps the current value, so num stays 0 for a fresh instance unless the sender
     * wrote it; readFrom and writeTo must agree on every tag.
     */
    public void readFrom(JceInputStream stream) {
        this.party_id = stream.read(this.party_id, 0, false);
        this.start = stream.read(this.start, 1, false);
        this.num = stream.read(this.num, 2, false);
    }

}
