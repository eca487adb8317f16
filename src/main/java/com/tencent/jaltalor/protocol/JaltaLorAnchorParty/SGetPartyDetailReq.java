/*
 * Request carrying one int party_id at JCE tag 0, always written and read back with the current
 * value as the fallback when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPartyDetailReq extends JceStruct {
    public int party_id = 0;

    public SGetPartyDetailReq() {
    }

    public SGetPartyDetailReq(int party_id) {
        this.party_id = party_id;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.party_id, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.party_id = stream.read(this.party_id, 0, false);
    }

}
