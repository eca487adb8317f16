/*
 * Pairs an int gift_id with a count, num, as a JCE struct under tags 0 and 1. Both are always
 * written, and they are read as optional tags that keep the current value when absent.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendGiftItem extends JceStruct {
    public int gift_id;
    public int num;

    public SSendGiftItem() {
        this.gift_id = 0;
        this.num = 0;
    }

    public SSendGiftItem(int gift_id_, int num_) {
        this.gift_id = 0;
        this.num = 0;
        this.gift_id = gift_id_;
        this.num = num_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.gift_id, 0);
        _os.write(this.num, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
        this.num = _is.read(this.num, 1, false);
    }
}
