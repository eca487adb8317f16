/*
 * Request that sends a single int, tt, on tag 0; readFrom passes the current value as fallback, so
 * an absent tag leaves it at 0 on a new object.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQGCTeamGiftCountReq extends JceStruct {

    public int tt = 0;

    public SGetQGCTeamGiftCountReq() {
    }

    public SGetQGCTeamGiftCountReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
    }
}
