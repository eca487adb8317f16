/*
 * Pair of gift_id at tag 0 and gift_num at tag 1, used as the element type of the gifts list in
 * SBuyGraffitiGiftsReq. Both ints are always written and are read back as optional, defaulting to
 * 0.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBuyGraffitiGiftItem extends JceStruct {
    public int gift_id = 0;
    public int gift_num = 0;

    public SBuyGraffitiGiftItem() {
    }

    public SBuyGraffitiGiftItem(int gift_id, int gift_num) {
        this.gift_id = gift_id;
        this.gift_num = gift_num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.gift_id, 0);
        _os.write(this.gift_num, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
        this.gift_num = _is.read(this.gift_num, 1, false);
    }
}
