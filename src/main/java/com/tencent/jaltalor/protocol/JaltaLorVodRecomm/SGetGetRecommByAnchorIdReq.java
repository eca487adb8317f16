/*
 * Packs a long anchor_id and two ints, offset and num, under JCE tags 0 to 2; all three are
 * primitives and are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Title: SGetGetRecommByAnchorIdReq</p>
 */


public final class SGetGetRecommByAnchorIdReq extends JceStruct {

    public long anchor_id = 0L;
    public int offset = 0;
    /**
     * num defaults to 1, not 0, so a default-built object writes 1 at tag 2, and a read that lacks
     * tag 2 keeps 1.
     */
    public int num = 1;

    public SGetGetRecommByAnchorIdReq() {

    }

    public SGetGetRecommByAnchorIdReq(long anchor_id, int offset, int num) {
        this.anchor_id = anchor_id;
        this.offset = offset;
        this.num = num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        jceOutputStream.write(this.offset, 1);
        jceOutputStream.write(this.num, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.offset = jceInputStream.read(this.offset, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
    }

}
