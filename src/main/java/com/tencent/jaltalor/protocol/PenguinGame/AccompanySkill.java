/*
 * Wraps three optional nested structures (base info, auth info and refund window) and serializes
 * them with JCE under tags 0, 1 and 2. Each part handles its own fields through its own writeTo
 * and readFrom, and readFrom supplies one shared static template per tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanySkill extends JceStruct{


    /**
    基础信息
    **/
    public AccompanySkillBaseInfo base_info = null;


    /**
    认证信息
    **/
    public AccompanySkillAuthInfo auth_info = null;


    /**
    退款时间
    **/
    public AccompanySkillRefund refund = null;

    public AccompanySkill() {

    }

    public AccompanySkill(AccompanySkillBaseInfo base_info, AccompanySkillAuthInfo auth_info, AccompanySkillRefund refund) {
        this.base_info = base_info;
        this.auth_info = auth_info;
        this.refund = refund;
    }

    /**
     * Every field here is an object reference, so each is written only when non-null; an instance
     * with all three null writes no fields at all.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.base_info) {
            _os.write(this.base_info, 0);
        }
        if (null != this.auth_info) {
            _os.write(this.auth_info, 1);
        }
        if (null != this.refund) {
            _os.write(this.refund, 2);
        }
    }

    /**
     * Static templates shared by all instances, telling the stream which struct type to construct
     * for each tag.
     */
    static AccompanySkillBaseInfo cache_base_info = new AccompanySkillBaseInfo();
    static AccompanySkillAuthInfo cache_auth_info = new AccompanySkillAuthInfo();
    static AccompanySkillRefund cache_refund = new AccompanySkillRefund();
    /**
     * Each result is cast to its concrete type; tags 0 to 2 must match writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.base_info = (AccompanySkillBaseInfo) _is.read(cache_base_info, 0, false);
        this.auth_info = (AccompanySkillAuthInfo) _is.read(cache_auth_info, 1, false);
        this.refund = (AccompanySkillRefund) _is.read(cache_refund, 2, false);
    }
}
