/*
 * Request to claim an active-value award, carrying only the gift ID under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireActiveValueAwardsReq extends JceStruct {
    /**
     * Always written, even when 0. On read, the current value is kept if tag 0 is missing.
     */
    public int gift_id = 0;

    public SAcquireActiveValueAwardsReq() {
    }

    public SAcquireActiveValueAwardsReq(int gift_id) {
        this.gift_id = gift_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.gift_id, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
    }

}
