/*
 * Holds a level, an anchor id and an int source on tags 0, 1 and 2. It uses the same tags 0 and 1
 * as SReceiveGodBagReq and adds source at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReceiveNobleBagReq extends JceStruct {
    public long anchor_id = 0;
    public int level = 0;
    public int source = 0;

    public SReceiveNobleBagReq() {
    }

    public SReceiveNobleBagReq(int level, long anchor_id, int source) {
        this.level = level;
        this.anchor_id = anchor_id;
        this.source = source;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.anchor_id, 1);
        // source is always written, so a zero is sent explicitly rather than left out; readFrom
        // keeps the current value, 0 on a fresh instance, when tag 2 is absent.
        jceOutputStream.write(this.source, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
        this.source = jceInputStream.read(this.source, 2, false);
    }
}
