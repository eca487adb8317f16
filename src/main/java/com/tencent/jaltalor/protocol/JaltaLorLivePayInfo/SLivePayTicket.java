/*
 * Pairs a gift id with its value as a JCE struct under tags 0 and 1; SLivePayBuyInfo keeps a list
 * of these. Both ints are always written, and a missing tag on read leaves the current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePayTicket
        extends JceStruct {
    public int gift_id = 0;
    public int gift_value = 0;

    public SLivePayTicket() {
    }

    public SLivePayTicket(int gift_id, int gift_value) {
        this.gift_id = gift_id;
        this.gift_value = gift_value;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.gift_id, 0);
        jceOutputStream.write(this.gift_value, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.gift_id = jceInputStream.read(this.gift_id, 0, false);
        this.gift_value = jceInputStream.read(this.gift_value, 1, false);
    }
}
