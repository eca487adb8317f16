/*
 * Groups one anchor's skill entry: nested base info and auth info structures plus paid count,
 * rating, audit status and open flag, all serialized with JCE. The nested structures go under tags
 * 0 and 1 and are encoded by their own writeTo and readFrom; the four ints follow at tags 2 to 5.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanyAnchorSkill extends JceStruct{


    /**
    基础信息
    **/
    public AccompanySkillBaseInfo base_info = null;


    /**
    技能认证信息
    **/
    public AccompanySkillAuthInfo auth_info = null;


    /**
    付费人数
    **/
    public int pay_num = 0;


    /**
    好评率
    **/
    public int pay_csi = 0;


    /**
    陪玩技能状态
    **/
    public int audit_status = 0;


    /**
    开启状态
    **/
    public int open_flag = 0;

    public AccompanyAnchorSkill() {

    }

    public AccompanyAnchorSkill(AccompanySkillBaseInfo base_info, AccompanySkillAuthInfo auth_info, int pay_num, int pay_csi, int audit_status, int open_flag) {
        this.base_info = base_info;
        this.auth_info = auth_info;
        this.pay_num = pay_num;
        this.pay_csi = pay_csi;
        this.audit_status = audit_status;
        this.open_flag = open_flag;
    }

    /**
     * Each nested structure is written only when present, delegating its inner fields to that
     * type's own writeTo; the ints are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.base_info) {
            _os.write(this.base_info, 0);
        }
        if (null != this.auth_info) {
            _os.write(this.auth_info, 1);
        }
        _os.write(this.pay_num, 2);
        _os.write(this.pay_csi, 3);
        _os.write(this.audit_status, 4);
        _os.write(this.open_flag, 5);
    }

    /**
     * Shared static instances passed to the stream so it knows which struct type to build for tags
     * 0 and 1.
     */
    static AccompanySkillBaseInfo cache_base_info = new AccompanySkillBaseInfo();
    static AccompanySkillAuthInfo cache_auth_info = new AccompanySkillAuthInfo();
    /**
     * The results are cast back to the concrete nested types; a mismatch between these templates
     * and the writer's tag contents would surface at these casts.
     */
    public void readFrom(JceInputStream _is) {
        this.base_info = (AccompanySkillBaseInfo) _is.read(cache_base_info, 0, false);
        this.auth_info = (AccompanySkillAuthInfo) _is.read(cache_auth_info, 1, false);
        this.pay_num = _is.read(this.pay_num, 2, false);
        this.pay_csi = _is.read(this.pay_csi, 3, false);
        this.audit_status = _is.read(this.audit_status, 4, false);
        this.open_flag = _is.read(this.open_flag, 5, false);
    }
}
