/*
 * Pairs a gift id with a count as a two-tag JCE struct, with gift_id at tag 0 and gift_count as a
 * long at tag 1.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物计数
 */
public final class QGCTeamGiftCountItem extends JceStruct {

    public int gift_id = 0;
    public long gift_count = 0L;

    public QGCTeamGiftCountItem() {
    }

    public QGCTeamGiftCountItem(int gift_id, long gift_count) {
        this.gift_id = gift_id;
        this.gift_count = gift_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Both fields are primitives, so both tags are always written.
        _os.write(this.gift_id, 0);
        _os.write(this.gift_count, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.gift_id = _is.read(this.gift_id, 0, false);
        this.gift_count = _is.read(this.gift_count, 1, false);
    }
}
