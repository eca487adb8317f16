/*
 * Serializable request holding one long, anchor_id, at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorSkillReq extends JceStruct {

    public long anchor_id = 0L;

    public SGetAnchorSkillReq() {
    }

    public SGetAnchorSkillReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 leaves anchor_id at its current value, 0 for a freshly constructed
        // request.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
