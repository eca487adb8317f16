/*
 * Carries a string code, an int card id and a long end_ts as JCE tags 0, 1 and 2;
 * SBarrageColorItem holds a list of these under its tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBarrageCard extends JceStruct {
    public String code = "";
    public int card_id = 0;
    public long end_ts = 0;

    public SBarrageCard() {
    }

    public SBarrageCard(String code, int card_id, long end_ts) {
        this.code = code;
        this.card_id = card_id;
        this.end_ts = end_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null code is left out instead of being written, leaving tag 0 absent.
        if (this.code != null) {
            jceOutputStream.write(this.code, 0);
        }
        jceOutputStream.write(this.card_id, 1);
        jceOutputStream.write(this.end_ts, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.readString(0, false);
        // Passing the current value as the default keeps it when the tag is missing from the
        // input.
        this.card_id = jceInputStream.read(this.card_id, 1, false);
        this.end_ts = jceInputStream.read(this.end_ts, 2, false);
    }
}
