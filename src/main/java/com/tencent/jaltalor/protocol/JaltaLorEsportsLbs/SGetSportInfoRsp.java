/*
 * Response describing one sport: a type string plus six nested structs for basic info, team stage,
 * indvidual stage, contact, addtional data and award. writeTo writes each non-null member under
 * tags 0 to 6. readFrom decodes each tag as optional, passing one static template per nested type
 * so the reader knows which class to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSportInfoRsp extends JceStruct {
    /**
     * Shared templates only: each decoded member is assigned from the reader's return value, not
     * taken from the template itself.
     */
    static SElpSportBasicInfo cache_basic_info = new SElpSportBasicInfo();
    static SSportTeamStage cache_team_stage = new SSportTeamStage();
    static SSportIndvidualStage cache_indvidual_stage = new SSportIndvidualStage();
    static SSportContact cache_contact = new SSportContact();
    static SSportAddtional cache_addtional = new SSportAddtional();
    static SElpSportAwardInfo cache_award = new SElpSportAwardInfo();
    public String type = "";
    public SElpSportBasicInfo basic_info = null;
    public SSportTeamStage team_stage = null;
    public SSportIndvidualStage indvidual_stage = null;
    public SSportContact contact = null;
    public SSportAddtional addtional = null;
    public SElpSportAwardInfo award = null;

    public SGetSportInfoRsp() {
    }

    public SGetSportInfoRsp(String type, SElpSportBasicInfo basic_info, SSportTeamStage team_stage, SSportIndvidualStage indvidual_stage, SSportContact contact, SSportAddtional addtional, SElpSportAwardInfo award) {
        this.type = type;
        this.basic_info = basic_info;
        this.team_stage = team_stage;
        this.indvidual_stage = indvidual_stage;
        this.contact = contact;
        this.addtional = addtional;
        this.award = award;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.type != null) {
            _os.write(this.type, 0);
        }

        // Skipping null nested structs leaves their tags out, which matches the optional reads in
        // readFrom.
        if (this.basic_info != null) {
            _os.write(this.basic_info, 1);
        }

        if (this.team_stage != null) {
            _os.write(this.team_stage, 2);
        }

        if (this.indvidual_stage != null) {
            _os.write(this.indvidual_stage, 3);
        }

        if (this.contact != null) {
            _os.write(this.contact, 4);
        }

        if (this.addtional != null) {
            _os.write(this.addtional, 5);
        }

        if (this.award != null) {
            _os.write(this.award, 6);
        }

    }

    /**
     * The tag numbers here must mirror writeTo; changing one side only would make the peer read
     * the wrong field or none.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.readString(0, false);
        this.basic_info = (SElpSportBasicInfo)_is.read(cache_basic_info, 1, false);
        this.team_stage = (SSportTeamStage)_is.read(cache_team_stage, 2, false);
        this.indvidual_stage = (SSportIndvidualStage)_is.read(cache_indvidual_stage, 3, false);
        this.contact = (SSportContact)_is.read(cache_contact, 4, false);
        this.addtional = (SSportAddtional)_is.read(cache_addtional, 5, false);
        this.award = (SElpSportAwardInfo)_is.read(cache_award, 6, false);
    }
}
