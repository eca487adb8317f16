/*
 * Request body with one int, skill_id, written and read as JCE tag 0; readFrom keeps the current
 * value, 0 on a fresh instance, when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSkillBannerReq extends JceStruct {
    public int skill_id = 0;

    public SGetSkillBannerReq() {
    }

    public SGetSkillBannerReq(int skill_id) {
        this.skill_id = skill_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.skill_id, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.skill_id = jceInputStream.read(this.skill_id, 0, false);
    }
}
