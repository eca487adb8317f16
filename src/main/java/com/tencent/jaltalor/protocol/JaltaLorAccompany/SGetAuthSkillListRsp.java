/*
 * Serializable response holding only a list of AccompanyAnchorSkill at tag 0. The list is omitted
 * on write when null and decoded on read against a static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

import java.util.ArrayList;

public final class SGetAuthSkillListRsp extends JceStruct {

    /**
     * The prototype's single element tells the stream to decode each list entry as
     * AccompanyAnchorSkill; it is shared by every instance of the class.
     */
    static ArrayList<AccompanyAnchorSkill> cache_skill_list = new ArrayList<>();

    static {
        AccompanyAnchorSkill obj = new AccompanyAnchorSkill();
        cache_skill_list.add(obj);
    }

    public ArrayList<AccompanyAnchorSkill> skill_list = null;

    public SGetAuthSkillListRsp() {
    }

    public SGetAuthSkillListRsp(ArrayList<AccompanyAnchorSkill> skill_list) {
        this.skill_list = skill_list;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.skill_list != null) {
            jceOutputStream.write(this.skill_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.skill_list = (ArrayList<AccompanyAnchorSkill>) jceInputStream.read(cache_skill_list, 0, false);
    }
}
