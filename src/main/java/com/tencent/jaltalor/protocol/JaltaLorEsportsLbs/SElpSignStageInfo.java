/*
 * Describes a sign-up stage: a name, start and end times, current and maximum counts, and four
 * lists, encoded as JCE tags 0 through 8. Four static one-element lists act as prototypes telling
 * readFrom which element type each list holds. writeTo skips null strings and lists, while the
 * four numeric fields go out on every call.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpSignStageInfo extends JceStruct {
    /**
     * Shared across all instances; its lone default location is only a type template for decoding
     * tag 5.
     */
    static ArrayList<SElpLocation> cache_location_list;

    static {
        cache_location_list = new ArrayList<SElpLocation>();
        SElpLocation tmp = new SElpLocation();
        cache_location_list.add(tmp);
    }

    static ArrayList<SElpRules> cache_rules;

    static {
        cache_rules = new ArrayList<SElpRules>();
        SElpRules tmp = new SElpRules();
        cache_rules.add(tmp);
    }

    /**
     * A separate prototype from cache_rules even though both hold SElpRules, one prototype per
     * list field.
     */
    static ArrayList<SElpRules> cache_extra_rules;

    static {
        cache_extra_rules = new ArrayList<SElpRules>();
        SElpRules tmp = new SElpRules();
        cache_extra_rules.add(tmp);
    }

    /**
     * Holds a boxed 0 so the reader decodes tag 8 as a list of longs; the long local is autoboxed
     * by add.
     */
    static ArrayList<Long> cache_qq_group;

    static {
        cache_qq_group = new ArrayList<Long>();
        long tmp = 0;
        cache_qq_group.add(tmp);
    }

    public String stage_name = "";
    public long sign_start_time = 0L;
    public long sign_end_time = 0L;
    public int sign_up_num = 0;
    public int max_sign_up_num = 0;
    /**
     * The four list fields default to null, and writeTo leaves their tags out entirely in that
     * case.
     */
    public ArrayList<SElpLocation> location_list = null;
    public ArrayList<SElpRules> rules = null;
    public ArrayList<SElpRules> extra_rules = null;
    public ArrayList<Long> qq_group = null;

    public SElpSignStageInfo() { }

    public SElpSignStageInfo(String stage_name, long sign_start_time, long sign_end_time, int sign_up_num, int max_sign_up_num, ArrayList<SElpLocation> location_list, ArrayList<SElpRules> rules, ArrayList<SElpRules> extra_rules, ArrayList<Long> qq_group) {
        this.stage_name = stage_name;
        this.sign_start_time = sign_start_time;
        this.sign_end_time = sign_end_time;
        this.sign_up_num = sign_up_num;
        this.max_sign_up_num = max_sign_up_num;
        this.location_list = location_list;
        this.rules = rules;
        this.extra_rules = extra_rules;
        this.qq_group = qq_group;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.stage_name) {
            os.write(this.stage_name, 0);
        }
        // Numeric fields have no null check, so a default object still writes 0 for tags 1 through
        // 4.
        os.write(this.sign_start_time, 1);
        os.write(this.sign_end_time, 2);
        os.write(this.sign_up_num, 3);
        os.write(this.max_sign_up_num, 4);
        if (null != this.location_list) {
            os.write(this.location_list, 5);
        }
        if (null != this.rules) {
            os.write(this.rules, 6);
        }
        if (null != this.extra_rules) {
            os.write(this.extra_rules, 7);
        }
        if (null != this.qq_group) {
            os.write(this.qq_group, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.stage_name = is.readString(0, false);
        this.sign_start_time = is.read(sign_start_time, 1, false);
        this.sign_end_time = is.read(sign_end_time, 2, false);
        this.sign_up_num = is.read(sign_up_num, 3, false);
        this.max_sign_up_num = is.read(max_sign_up_num, 4, false);
        // The prototype argument supplies only the element type; the returned object is cast back
        // to the field's generic list type, which Java cannot check at run time.
        this.location_list = (ArrayList<SElpLocation>) is.read(cache_location_list, 5, false);
        this.rules = (ArrayList<SElpRules>) is.read(cache_rules, 6, false);
        this.extra_rules = (ArrayList<SElpRules>) is.read(cache_extra_rules, 7, false);
        this.qq_group = (ArrayList<Long>) is.read(cache_qq_group, 8, false);
    }

}
