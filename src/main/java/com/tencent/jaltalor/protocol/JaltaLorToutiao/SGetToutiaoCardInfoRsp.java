/*
 * Response of three ints, biz, card_id and value, at tags 0, 1 and 2. Each is written every time,
 * so a value of 0 is sent explicitly. readFrom keeps the current value of any field whose tag is
 * absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetToutiaoCardInfoRsp extends JceStruct {
    public int biz = 0;
    public int card_id = 0;
    public int value = 0;

    public SGetToutiaoCardInfoRsp() {
    }

    /**
     * Arguments follow tag order biz, card_id, value; all are int, so the compiler cannot catch a
     * swap.
     */
    public SGetToutiaoCardInfoRsp(int biz, int card_id, int value) {
        this.biz = biz;
        this.card_id = card_id;
        this.value = value;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.biz, 0);
        jceOutputStream.write(this.card_id, 1);
        jceOutputStream.write(this.value, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.biz = jceInputStream.read(this.biz, 0, false);
        this.card_id = jceInputStream.read(this.card_id, 1, false);
        this.value = jceInputStream.read(this.value, 2, false);
    }
}
