/*
 * Edit-sport response in the same JCE tag format as the request. It carries the sport's type and
 * its basic, stage, contact, additional and award structs, but no sport ID. Because that field is
 * missing, every tag here is one lower than for the same field in SEditSportReq: for example,
 * basic_info is tag 1 here and tag 2 there. So the two classes cannot decode each other's bytes.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEditSportRsp
        extends JceStruct {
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

    public SEditSportRsp() {
    }

    /**
     * Keeps the given references without copying; passing null for a nested struct makes writeTo
     * leave out its tag.
     */
    public SEditSportRsp(String type, SElpSportBasicInfo basic_info, SSportTeamStage team_stage, SSportIndvidualStage indvidual_stage, SSportContact contact, SSportAddtional addtional, SElpSportAwardInfo award) {
        this.type = type;
        this.basic_info = basic_info;
        this.team_stage = team_stage;
        this.indvidual_stage = indvidual_stage;
        this.contact = contact;
        this.addtional = addtional;
        this.award = award;
    }

    /**
     * Only non-null fields are written, and tags 0 to 6 must stay in step with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.type) {
            _os.write(this.type, 0);
        }
        if (null != this.basic_info) {
            _os.write(this.basic_info, 1);
        }
        if (null != this.team_stage) {
            _os.write(this.team_stage, 2);
        }
        if (null != this.indvidual_stage) {
            _os.write(this.indvidual_stage, 3);
        }
        if (null != this.contact) {
            _os.write(this.contact, 4);
        }
        if (null != this.addtional) {
            _os.write(this.addtional, 5);
        }
        if (null != this.award) {
            _os.write(this.award, 6);
        }
    }

    /**
     * Decodes tags 0 to 6 as optional, so a response that holds only some sections still reads
     * without error.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.readString(0, false);
        this.basic_info = (SElpSportBasicInfo) _is.read(cache_basic_info, 1, false);
        this.team_stage = (SSportTeamStage) _is.read(cache_team_stage, 2, false);
        this.indvidual_stage = (SSportIndvidualStage) _is.read(cache_indvidual_stage, 3, false);
        this.contact = (SSportContact) _is.read(cache_contact, 4, false);
        this.addtional = (SSportAddtional) _is.read(cache_addtional, 5, false);
        this.award = (SElpSportAwardInfo) _is.read(cache_award, 6, false);
    }

    /**
     * Template instances handed to the JCE reader for each nested type, shared across all
     * responses.
     */
    static SElpSportBasicInfo cache_basic_info = new SElpSportBasicInfo();
    static SSportTeamStage cache_team_stage = new SSportTeamStage();
    static SSportIndvidualStage cache_indvidual_stage = new SSportIndvidualStage();
    static SSportContact cache_contact = new SSportContact();
    static SSportAddtional cache_addtional = new SSportAddtional();
    static SElpSportAwardInfo cache_award = new SElpSportAwardInfo();
}
