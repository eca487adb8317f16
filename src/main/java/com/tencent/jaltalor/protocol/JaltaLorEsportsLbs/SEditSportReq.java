/*
 * Edit-sport request message serialized in the JCE tag format. writeTo emits each field under a
 * fixed numeric tag and readFrom reads the same tags back, so every field's tag must match on both
 * sides. Strings default to empty and nested structs to null, and every field is optional on the
 * wire. The static cache_ objects give readFrom a template instance of each nested struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 编辑赛事请求
 */
public final class SEditSportReq
        extends JceStruct {
    /**
     * 赛事ID
     */
    public String esport_id = "";
    /**
     * 赛事类型
     */
    public String type = "";
    /**
     * 基本信息
     */
    public SElpSportBasicInfo basic_info = null;
    /**
     * 团队赛赛事阶段信息
     */
    public SSportTeamStage team_stage = null;
    /**
     * 个人赛赛事阶段信息
     */
    public SSportIndvidualStage indvidual_stage = null;
    /**
     * 联系方式
     */
    public SSportContact contact = null;
    /**
     * 附加信息
     */
    public SSportAddtional addtional = null;
    /**
     * 奖励信息
     */
    public SElpSportAwardInfo award = null;

    public SEditSportReq() {
    }

    /**
     * Stores each argument by reference; the nested structs are not copied, so later changes to
     * them show through this request.
     */
    public SEditSportReq(String esport_id, String type, SElpSportBasicInfo basic_info, SSportTeamStage team_stage, SSportIndvidualStage indvidual_stage, SSportContact contact, SSportAddtional addtional, SElpSportAwardInfo award) {
        this.esport_id = esport_id;
        this.type = type;
        this.basic_info = basic_info;
        this.team_stage = team_stage;
        this.indvidual_stage = indvidual_stage;
        this.contact = contact;
        this.addtional = addtional;
        this.award = award;
    }

    /**
     * A null field is skipped instead of written, so its tag is simply absent from the output; for
     * example, leaving team_stage null leaves out tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.type) {
            _os.write(this.type, 1);
        }
        if (null != this.basic_info) {
            _os.write(this.basic_info, 2);
        }
        if (null != this.team_stage) {
            _os.write(this.team_stage, 3);
        }
        if (null != this.indvidual_stage) {
            _os.write(this.indvidual_stage, 4);
        }
        if (null != this.contact) {
            _os.write(this.contact, 5);
        }
        if (null != this.addtional) {
            _os.write(this.addtional, 6);
        }
        if (null != this.award) {
            _os.write(this.award, 7);
        }
    }

    /**
     * Each read passes false for required, so a missing tag does not fail the decode; the casts
     * are needed because the generic struct read returns the base JceStruct type.
     */
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.type = _is.readString(1, false);
        this.basic_info = (SElpSportBasicInfo) _is.read(cache_basic_info, 2, false);
        this.team_stage = (SSportTeamStage) _is.read(cache_team_stage, 3, false);
        this.indvidual_stage = (SSportIndvidualStage) _is.read(cache_indvidual_stage, 4, false);
        this.contact = (SSportContact) _is.read(cache_contact, 5, false);
        this.addtional = (SSportAddtional) _is.read(cache_addtional, 6, false);
        this.award = (SElpSportAwardInfo) _is.read(cache_award, 7, false);
    }

    /**
     * These are static and shared by all instances; although they are declared after the methods,
     * they are set up when the class loads, before any readFrom runs.
     */
    static SElpSportBasicInfo cache_basic_info = new SElpSportBasicInfo();
    static SSportTeamStage cache_team_stage = new SSportTeamStage();
    static SSportIndvidualStage cache_indvidual_stage = new SSportIndvidualStage();
    static SSportContact cache_contact = new SSportContact();
    static SSportAddtional cache_addtional = new SSportAddtional();
    static SElpSportAwardInfo cache_award = new SElpSportAwardInfo();
}
