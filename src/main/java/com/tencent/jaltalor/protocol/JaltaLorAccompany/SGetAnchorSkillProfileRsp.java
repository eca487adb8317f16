/*
 * Serializable response combining a nested AccompanyAnchorInfo at tag 0, a string list at tag 1,
 * two ints at tags 2 and 3, and a nested AccompanyAnchorSkill at tag 4. writeTo skips each of the
 * three reference fields when null, while the ints are always written. readFrom decodes the nested
 * and list fields against static prototype objects that tell the stream what type to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

import java.util.ArrayList;

public final class SGetAnchorSkillProfileRsp extends JceStruct {

    /**
     * Class-level prototype passed in readFrom as the type template for tag 0.
     */
    static AccompanyAnchorInfo cache_anchor_info = new AccompanyAnchorInfo();
    static ArrayList<String> cache_pic_list = new ArrayList<>();

    static {
        // The single empty string marks the list's elements as strings for decoding tag 1.
        cache_pic_list.add("");
    }

    /**
     * Class-level prototype passed in readFrom as the type template for tag 4.
     */
    static AccompanyAnchorSkill cache_skill = new AccompanyAnchorSkill();
    public AccompanyAnchorInfo anchor_info = null;
    public ArrayList<String> pic_list = null;
    public int status = 0;
    public int open_flag = 0;
    public AccompanyAnchorSkill skill = null;

    public SGetAnchorSkillProfileRsp() {
    }

    public SGetAnchorSkillProfileRsp(AccompanyAnchorInfo anchor_info, ArrayList<String> pic_list, int status, int open_flag, AccompanyAnchorSkill skill) {
        this.anchor_info = anchor_info;
        this.pic_list = pic_list;
        this.status = status;
        this.open_flag = open_flag;
        this.skill = skill;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // These null checks let a partly filled response be written; the reader then finds tags 0,
        // 1 or 4 absent.
        if (this.anchor_info != null) {
            jceOutputStream.write(this.anchor_info, 0);
        }
        if (this.pic_list != null) {
            jceOutputStream.write(this.pic_list, 1);
        }
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.open_flag, 3);
        if (this.skill != null) {
            jceOutputStream.write(this.skill, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_info = (AccompanyAnchorInfo) jceInputStream.read(cache_anchor_info, 0, false);
        this.pic_list = (ArrayList<String>) jceInputStream.read(cache_pic_list, 1, false);
        this.status = jceInputStream.read(this.status, 2, false);
        this.open_flag = jceInputStream.read(this.open_flag, 3, false);
        this.skill = (AccompanyAnchorSkill) jceInputStream.read(cache_skill, 4, false);
    }
}
