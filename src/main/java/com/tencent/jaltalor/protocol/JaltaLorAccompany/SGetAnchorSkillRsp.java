/*
 * Serializable response with a string list at tag 0, an int status at tag 1, a list of
 * AccompanyAnchorSkill at tag 2 and an int open_flag at tag 3. Both lists are written only when
 * non-null and are decoded against static prototype lists, while the ints are written every time.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

import java.util.ArrayList;

public final class SGetAnchorSkillRsp extends JceStruct {

    /**
     * Prototype list whose lone empty string tells the stream to decode tag 0 as strings.
     */
    static ArrayList<String> cache_pic_list = new ArrayList<>();

    static {
        cache_pic_list.add("");
    }

    /**
     * Prototype list whose one AccompanyAnchorSkill gives the element type for tag 2; the two
     * static blocks run in textual order when the class loads.
     */
    static ArrayList<AccompanyAnchorSkill> cache_skill_list = new ArrayList<>();

    static {
        AccompanyAnchorSkill obj = new AccompanyAnchorSkill();
        cache_skill_list.add(obj);
    }
    public ArrayList<String> pic_list = null;
    public int status = 0;
    public ArrayList<AccompanyAnchorSkill> skill_list = null;
    public int open_flag = 0;

    public SGetAnchorSkillRsp() {
    }

    public SGetAnchorSkillRsp(ArrayList<String> pic_list, int status, ArrayList<AccompanyAnchorSkill> skill_list, int open_flag) {
        this.pic_list = pic_list;
        this.status = status;
        this.skill_list = skill_list;
        this.open_flag = open_flag;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pic_list != null) {
            jceOutputStream.write(this.pic_list, 0);
        }
        jceOutputStream.write(this.status, 1);
        if (this.skill_list != null) {
            jceOutputStream.write(this.skill_list, 2);
        }
        jceOutputStream.write(this.open_flag, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.pic_list = (ArrayList<String>) jceInputStream.read(cache_pic_list, 0, false);
        this.status = jceInputStream.read(this.status, 1, false);
        this.skill_list = (ArrayList<AccompanyAnchorSkill>) jceInputStream.read(cache_skill_list, 2, false);
        this.open_flag = jceInputStream.read(this.open_flag, 3, false);
    }
}
