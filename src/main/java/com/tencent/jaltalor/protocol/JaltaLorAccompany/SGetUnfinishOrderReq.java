/*
 * Request body with two longs, uid1 and uid2, sent as JCE tags 0 and 1 in that order; readFrom
 * reads them from the same tags and keeps each current value, 0 by default, when its tag is
 * absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUnfinishOrderReq extends JceStruct {
    public long uid1 = 0;
    public long uid2 = 0;

    public SGetUnfinishOrderReq() {
    }

    public SGetUnfinishOrderReq(long uid1, long uid2) {
        this.uid1 = uid1;
        this.uid2 = uid2;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid1, 0);
        jceOutputStream.write(this.uid2, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid1 = jceInputStream.read(this.uid1, 0, false);
        this.uid2 = jceInputStream.read(this.uid2, 1, false);
    }
}
