/*
 * Serializable response wrapping one nested AccompanySkillAuthInfo, auth_info_edited, at tag 0;
 * writeTo skips it when null and readFrom decodes it against a static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillAuthInfo;

public final class SGetAuthSkillRsp extends JceStruct {

    static AccompanySkillAuthInfo cache_auth_info_edited = new AccompanySkillAuthInfo();
    public AccompanySkillAuthInfo auth_info_edited = null;

    public SGetAuthSkillRsp() {
    }

    public SGetAuthSkillRsp(AccompanySkillAuthInfo auth_info_edited) {
        this.auth_info_edited = auth_info_edited;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null auth_info_edited the struct writes nothing at all, so the reader finds no
        // tag 0.
        if (this.auth_info_edited != null) {
            jceOutputStream.write(this.auth_info_edited, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.auth_info_edited = (AccompanySkillAuthInfo) jceInputStream.read(cache_auth_info_edited, 0, false);
    }
}
