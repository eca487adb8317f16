/*
 * Request whose only content is the int tt on tag 0; a missing tag on read keeps the current
 * value, which is 0 for a new object.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQGCAnchorGiftCountReq extends JceStruct {

    public int tt = 0;

    public SGetQGCAnchorGiftCountReq() {
    }

    public SGetQGCAnchorGiftCountReq(int tt) {
        this.tt = tt;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
    }
}
