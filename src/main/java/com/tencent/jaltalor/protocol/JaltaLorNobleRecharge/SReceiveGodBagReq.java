/*
 * Holds a level at tag 0 and an anchor id at tag 1; both are always written and are read back as
 * optional tags with the current values as fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReceiveGodBagReq extends JceStruct {
    public long anchor_id = 0;
    public int level = 0;

    public SReceiveGodBagReq() {
    }

    /**
     * Arguments follow tag order: level first, then anchor_id.
     */
    public SReceiveGodBagReq(int level, long anchor_id) {
        this.level = level;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.anchor_id, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
    }
}
