/*
 * Combines a sign-up stage with a list of team competition stages as JCE tags 0 and 1, each
 * written only when non-null. Static samples, one SSportStageSign and a one-element
 * SSportStageTeamCompete list, tell readFrom which types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSportTeamStage extends JceStruct {
    static ArrayList<SSportStageTeamCompete> cache_compete_list;
    static SSportStageSign cache_sign_stage = new SSportStageSign();
    public ArrayList<SSportStageTeamCompete> compete_list = null;
    public SSportStageSign sign_stage = null;

    static {
        // Its single blank element tells the decoder to build SSportStageTeamCompete items for tag
        // 1.
        cache_compete_list = new ArrayList<>();
        cache_compete_list.add(new SSportStageTeamCompete());
    }

    public SSportTeamStage() {
    }

    public SSportTeamStage(SSportStageSign sign_stage, ArrayList<SSportStageTeamCompete> compete_list) {
        this.sign_stage = sign_stage;
        this.compete_list = compete_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sign_stage != null) {
            jceOutputStream.write(this.sign_stage, 0);
        }
        if (this.compete_list != null) {
            jceOutputStream.write(this.compete_list, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read before tag 1 to follow the stream order that writeTo produces.
        this.sign_stage = (SSportStageSign) jceInputStream.read(cache_sign_stage, 0, false);
        this.compete_list = (ArrayList) jceInputStream.read(cache_compete_list, 1, false);
    }
}
