/*
 * Carries a uid, medal id and level under tags 0, 1 and 2, laid out the same way as
 * SPutonMedalReq. writeTo and readFrom must keep matching tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPutoffMedalReq extends JceStruct {
    public long uid = 0L;
    public int medal_id = 0;
    public int level = 0;

    public SPutoffMedalReq() {
    }

    public SPutoffMedalReq(long uid, int medal_id, int level) {
        this.uid = uid;
        this.medal_id = medal_id;
        this.level = level;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // These tag numbers must equal those in readFrom. If only one side is renumbered, a peer
        // decoding by tag gets the wrong field.
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.medal_id, 1);
        jceOutputStream.write(this.level, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value when its optional tag is missing.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.medal_id = jceInputStream.read(this.medal_id, 1, false);
        this.level = jceInputStream.read(this.level, 2, false);
    }
}
