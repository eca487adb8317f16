/*
 * Response body with one list of AccompanySkillBaseInfo, skill_list, on JCE tag 0. writeTo omits
 * the tag when the list is null, and readFrom decodes it using cache_skill_list, a class-wide list
 * holding one blank AccompanySkillBaseInfo that gives the decoder the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.ArrayList;

public final class SGetSkillListRsp extends JceStruct {
    static ArrayList<AccompanySkillBaseInfo> cache_skill_list;
    public ArrayList<AccompanySkillBaseInfo> skill_list = null;

    static {
        cache_skill_list = new ArrayList();
        cache_skill_list.add(new AccompanySkillBaseInfo());
    }

    public SGetSkillListRsp() {
    }

    public SGetSkillListRsp(ArrayList<AccompanySkillBaseInfo> skill_list) {
        this.skill_list = skill_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.skill_list != null) {
            jceOutputStream.write(this.skill_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.skill_list = (ArrayList) jceInputStream.read(cache_skill_list, 0, false);
    }
}
