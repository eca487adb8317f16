/*
 * Award record made of a string id and three ints, total, copies_total and send_type. writeTo
 * encodes them at JCE tags 0 to 3, and readFrom decodes the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryAwardDetail extends JceStruct {
    static int cache_send_type;
    public int copies_total;
    public String id;
    public int send_type;
    public int total;

    public SLotteryAwardDetail() {
        this.id = "";
        this.total = 0;
        this.copies_total = 0;
        this.send_type = 0;
    }

    /**
     * Fields first receive the same defaults as the no-arg constructor and are then overwritten by
     * the arguments. A null id therefore survives and is later left out of the encoding.
     */
    public SLotteryAwardDetail(String id, int total, int copies_total, int send_type) {
        this.id = "";
        this.total = 0;
        this.copies_total = 0;
        this.send_type = 0;
        this.id = id;
        this.total = total;
        this.copies_total = copies_total;
        this.send_type = send_type;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string id can be null. The three ints are written every time.
        if (this.id != null) {
            jceOutputStream.write(this.id, 0);
        }
        jceOutputStream.write(this.total, 1);
        jceOutputStream.write(this.copies_total, 2);
        jceOutputStream.write(this.send_type, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // For the int reads, the current value is passed in and kept if that tag is missing.
        this.id = jceInputStream.readString(0, false);
        this.total = jceInputStream.read(this.total, 1, false);
        this.copies_total = jceInputStream.read(this.copies_total, 2, false);
        this.send_type = jceInputStream.read(this.send_type, 3, false);
    }
}
