/*
 * Request struct pairing gift_id under tag 0 with anchor_id under tag 1; both are always written
 * and are read back with their current values as defaults.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGiftPanelBannerInfoReq extends JceStruct {

    public int gift_id = 0;

    public long anchor_id = 0;

    public SGetGiftPanelBannerInfoReq() {
    }

    public SGetGiftPanelBannerInfoReq(int gift_id, long anchor_id) {
        this.gift_id = gift_id;
        this.anchor_id = anchor_id;
    }

    /**
     * These tags must match readFrom one for one, or the two values would land in the wrong
     * fields.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.gift_id, 0);
        _os.write(this.anchor_id, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
        this.anchor_id = _is.read(this.anchor_id, 1, false);
    }
}
