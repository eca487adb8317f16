/*
 * Carries a user's full privilege info. Level records sit at tags 0 and 3, used medals at tag 1
 * and noble info at tag 2. Daily experience change, current experience and next-level experience
 * sit at tags 4 to 6, a text at tag 7, and the lead type and reward fields at tags 8 to 10.
 * writeTo writes the tags in rising order and skips null objects and a null text. readFrom reads
 * the same tags back, using static samples for the object fields.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPrivInfoRsp extends JceStruct {
    /**
     * Tags 0 and 3 use two separate SLevelPrivInfo samples; they are shared by all instances and
     * only tell the stream what to decode.
     */
    static SLevelPrivInfo cache_level_info = new SLevelPrivInfo();
    static ArrayList<SUserMedalDetail> cache_used_medal_list = new ArrayList<>();
    static SUserPrivNobleInfo cache_noble_info = new SUserPrivNobleInfo();
    static SLevelPrivInfo cache_level_info_new = new SLevelPrivInfo();
    public long cur_user_exp = 0;
    public long day_exp_change = 0;
    public SLevelPrivInfo level_info = null;
    public SLevelPrivInfo level_info_new = null;
    public String level_exp_text = "";
    public int lead_type=0;
    public int reward_diamond_num=0;
    public int reward_level=0;
    public long next_level_exp = 0;
    public SUserPrivNobleInfo noble_info = null;
    public ArrayList<SUserMedalDetail> used_medal_list = null;

    public SGetPrivInfoRsp() {
    }

    public SGetPrivInfoRsp(SLevelPrivInfo level_info, ArrayList<SUserMedalDetail> used_medal_list, SUserPrivNobleInfo noble_info, SLevelPrivInfo level_info_new, long day_exp_change, long cur_user_exp, long next_level_exp, String level_exp_text, int
            lead_type , int reward_diamond_num, int reward_level) {
        this.level_info = level_info;
        this.used_medal_list = used_medal_list;
        this.noble_info = noble_info;
        this.level_info_new = level_info_new;
        this.day_exp_change = day_exp_change;
        this.cur_user_exp = cur_user_exp;
        this.next_level_exp = next_level_exp;
        this.level_exp_text = level_exp_text;
        this.lead_type=lead_type;
        this.reward_diamond_num=reward_diamond_num;
        this.reward_level=reward_level;
    }

    /**
     * Numeric fields are always written, so even a value of 0 puts its tag on the stream.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.level_info != null) {
            _os.write(this.level_info, 0);
        }
        if (this.used_medal_list != null) {
            _os.write(this.used_medal_list, 1);
        }
        if (this.noble_info != null) {
            _os.write(this.noble_info, 2);
        }
        if (this.level_info_new != null) {
            _os.write(this.level_info_new, 3);
        }
        _os.write(this.day_exp_change, 4);
        _os.write(this.cur_user_exp, 5);
        _os.write(this.next_level_exp, 6);
        if (this.level_exp_text != null) {
            _os.write(this.level_exp_text, 7);
        }
        _os.write(this.lead_type, 8);
        _os.write(this.reward_diamond_num, 9);
        _os.write(this.reward_level, 10);
    }

    static {
        // The sample entry tells the decoder that the list holds SUserMedalDetail entries.
        cache_used_medal_list.add(new SUserMedalDetail());
    }

    /**
     * Each read is optional; the int and long reads return the field's current value when their
     * tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.level_info = (SLevelPrivInfo) _is.read(cache_level_info, 0, false);
        this.used_medal_list = (ArrayList) _is.read(cache_used_medal_list, 1, false);
        this.noble_info = (SUserPrivNobleInfo) _is.read(cache_noble_info, 2, false);
        this.level_info_new = (SLevelPrivInfo) _is.read(cache_level_info_new, 3, false);
        this.day_exp_change = _is.read(this.day_exp_change, 4, false);
        this.cur_user_exp = _is.read(this.cur_user_exp, 5, false);
        this.next_level_exp = _is.read(this.next_level_exp, 6, false);
        // Unlike the numeric reads, readString gets no fallback, so this field does not fall back
        // to its current value when tag 7 is missing.
        this.level_exp_text = _is.readString(7, false);
        this.lead_type = _is.read(this.lead_type, 8, false);
        this.reward_diamond_num = _is.read(this.reward_diamond_num, 9, false);
        this.reward_level = _is.read(this.reward_level, 10, false);
    }
}
