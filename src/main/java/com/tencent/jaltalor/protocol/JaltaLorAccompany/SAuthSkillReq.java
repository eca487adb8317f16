/*
 * Request to submit skill authentication, with a skill id under tag 0 and a nested
 * AccompanySkillAuthInfo struct under tag 1, which writeTo omits when null and readFrom decodes as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillAuthInfo;

public final class SAuthSkillReq extends JceStruct {
    /**
     * Shared static sample passed to the decoder so it knows which struct type to build for tag 1;
     * only readFrom uses it.
     */
    static AccompanySkillAuthInfo cache_auth_info = new AccompanySkillAuthInfo();
    public int skill_id = 0;

    public AccompanySkillAuthInfo auth_info = null;

    public SAuthSkillReq() {
    }

    public SAuthSkillReq(int skill_id, AccompanySkillAuthInfo auth_info) {
        this.skill_id = skill_id;
        this.auth_info = auth_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.skill_id, 0);
        if (null != this.auth_info) {
            _os.write(this.auth_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.skill_id = _is.read(this.skill_id, 0, false);
        this.auth_info = (AccompanySkillAuthInfo) _is.read(cache_auth_info, 1, false);
    }
}
