/*
 * Response wrapping one SPartyItem at tag 0, written only when non-null; readFrom decodes it using
 * the static cache_party instance as the type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorCurrentPartyRsp extends JceStruct {
    /**
     * Template that tells read which struct type sits at tag 0; one instance serves every read.
     */
    static SPartyItem cache_party = new SPartyItem();
    public SPartyItem party = null;

    public SGetAnchorCurrentPartyRsp() {
    }

    public SGetAnchorCurrentPartyRsp(SPartyItem party) {
        this.party = party;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.party != null) {
            stream.write(this.party, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.party = (SPartyItem) stream.read(cache_party, 0, false);
    }

}
