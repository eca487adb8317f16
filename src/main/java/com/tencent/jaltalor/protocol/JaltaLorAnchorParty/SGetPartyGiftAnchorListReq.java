/*
 * Request with a single string field named empty at JCE tag 0, written only when non-null, so a
 * null value sends a body with no tags at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPartyGiftAnchorListReq extends JceStruct {
    public String empty = "";

    public SGetPartyGiftAnchorListReq() {
    }

    public SGetPartyGiftAnchorListReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.empty = stream.readString(0, false);
    }

}
