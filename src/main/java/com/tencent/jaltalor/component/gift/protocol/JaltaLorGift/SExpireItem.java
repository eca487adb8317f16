/*
 * Pairs a timestamp with a count as a JCE struct, with expire_ts under tag 0 and num under tag 1,
 * both always written.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SExpireItem extends JceStruct {

    public long expire_ts = 0;

    public int num = 0;

    public SExpireItem() {
    }

    public SExpireItem(long expire_ts, int num) {
        this.expire_ts = expire_ts;
        this.num = num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.expire_ts, 0);
        _os.write(this.num, 1);
    }

    /**
     * Passing the current values as defaults means that a stream lacking either tag leaves that
     * field as it was, for example 0 on a new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.expire_ts = _is.read(this.expire_ts, 0, false);
        this.num = _is.read(this.num, 1, false);
    }
}
