/*
 * Serializable request holding one int, skill_id, at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAuthSkillAuthInfoReq extends JceStruct {

    public int skill_id = 0;

    public SGetAuthSkillAuthInfoReq() {
    }

    public SGetAuthSkillAuthInfoReq(int skill_id) {
        this.skill_id = skill_id;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally, so a default request still sends skill_id 0 rather than
        // omitting the tag.
        jceOutputStream.write(this.skill_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.skill_id = jceInputStream.read(this.skill_id, 0, false);
    }
}
