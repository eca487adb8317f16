/*
 * Serializable request with a long anchor_id at tag 0 and an int skill_id at tag 1, both written
 * unconditionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorSkillProfileReq extends JceStruct {

    public long anchor_id = 0L;
    public int skill_id = 0;

    public SGetAnchorSkillProfileReq() {
    }

    public SGetAnchorSkillProfileReq(long anchor_id, int skill_id) {
        this.anchor_id = anchor_id;
        this.skill_id = skill_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        jceOutputStream.write(this.skill_id, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags keep the current values, so a new object decoded from a stream with neither
        // tag holds 0 and 0.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.skill_id = jceInputStream.read(this.skill_id, 1, false);
    }
}
