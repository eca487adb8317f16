/*
 * Serializable response wrapping one nested AccompanySkillAuthInfo at tag 0, written only when
 * non-null and decoded against a static prototype of that type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillAuthInfo;

public final class SGetAuthSkillAuthInfoRsp extends JceStruct {

    /**
     * Class-level prototype handed to the stream in readFrom so it knows which struct type to
     * build for tag 0.
     */
    static AccompanySkillAuthInfo cache_auth_info = new AccompanySkillAuthInfo();
    public AccompanySkillAuthInfo auth_info = null;

    public SGetAuthSkillAuthInfoRsp() {
    }

    public SGetAuthSkillAuthInfoRsp(AccompanySkillAuthInfo auth_info) {
        this.auth_info = auth_info;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.auth_info != null) {
            jceOutputStream.write(this.auth_info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.auth_info = (AccompanySkillAuthInfo) jceInputStream.read(cache_auth_info, 0, false);
    }
}
