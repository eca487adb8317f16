/*
 * Carries the full detail of one individual esport in a response: app links and images, timing,
 * venues, the user's status and result, a rank page, rules and conditions, encoded in JCE tagged
 * binary form under tags 0 to 23. writeTo emits each field under its tag in ascending order,
 * skipping null references but always writing the primitives. readFrom decodes the same tags in
 * the same order and uses the static cache_ prototypes to tell the stream which struct or list
 * type belongs at each tag. The static block fills those prototypes at class initialization,
 * before any readFrom can run.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRules;

import java.util.ArrayList;

public final class SGetIndividualEsportDetailRsp extends JceStruct {
    /**
     * Shared by every instance and holding one sample SElpLocation, so the stream knows the
     * element type when decoding the venue list at tag 14; its contents serve only as a type
     * sample.
     */
    static ArrayList<SElpLocation> cache_venue;
    static SIndividualResult cache_result;
    static SIndividualRankInfo cache_rank_info;
    static SElpRules cache_rule;
    static SIndivRaceCondInfo cache_cond_info;
    public String appid = "";
    public String app_pack = "";
    public String schema = "";
    public String bg_img = "";
    public String share_img = "";
    public String sport_name = "";
    public int sport_type = 0;
    public String sport_type_name = "";
    public int sign_up_num = 0;
    public SElpAwardInfo award_info = null;
    public String rule_abstract = "";
    public long settle_time = 0;
    public long start_time = 0;
    public long end_time = 0;
    public ArrayList<SElpLocation> venue = null;
    public int user_status = 0;
    public SIndividualResult result = null;
    public SIndividualRankInfo rank_info = null;
    public String openid = "";
    public int indiv_sport_type = 0;
    public String indiv_sport_type_name = "";
    public SElpRules rule = null;
    public SIndivRaceCondInfo cond_info = null;
    public int user_info_need = 0;
    /**
     * Declared after the instance fields but still set in the static block below, so it is ready
     * before readFrom decodes award_info at tag 9.
     */
    static SElpAwardInfo cache_award_info;

    /**
     * Leaves every field at its declared default, so writeTo on a fresh instance writes the
     * strings and numbers but none of tags 9, 14, 16, 17, 21 or 22.
     */
    public SGetIndividualEsportDetailRsp() {
    }

    /**
     * Stores each argument as given with no null checks; a null string or object passed here just
     * makes writeTo omit that tag.
     */
    public SGetIndividualEsportDetailRsp(String appid, String app_pack, String schema, String bg_img,
            String share_img, String sport_name, int sport_type, String sport_type_name, int sign_up_num,
            SElpAwardInfo award_info, String rule_abstract, long settle_time, long start_time, long end_time,
            ArrayList<SElpLocation> venue, int user_status, SIndividualResult result, SIndividualRankInfo rank_info,
            String openid, int indiv_sport_type, String indiv_sport_type_name, SElpRules rule,
            SIndivRaceCondInfo cond_info, int user_info_need) {
        this.appid = appid;
        this.app_pack = app_pack;
        this.schema = schema;
        this.bg_img = bg_img;
        this.share_img = share_img;
        this.sport_name = sport_name;
        this.sport_type = sport_type;
        this.sport_type_name = sport_type_name;
        this.sign_up_num = sign_up_num;
        this.award_info = award_info;
        this.rule_abstract = rule_abstract;
        this.settle_time = settle_time;
        this.start_time = start_time;
        this.end_time = end_time;
        this.venue = venue;
        this.user_status = user_status;
        this.result = result;
        this.rank_info = rank_info;
        this.openid = openid;
        this.indiv_sport_type = indiv_sport_type;
        this.indiv_sport_type_name = indiv_sport_type_name;
        this.rule = rule;
        this.cond_info = cond_info;
        this.user_info_need = user_info_need;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each reference field is null-checked, so an unset one is left out of the stream and a
        // reader then sees its tag as absent.
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.app_pack != null) {
            _os.write(this.app_pack, 1);
        }
        if (this.schema != null) {
            _os.write(this.schema, 2);
        }
        if (this.bg_img != null) {
            _os.write(this.bg_img, 3);
        }
        if (this.share_img != null) {
            _os.write(this.share_img, 4);
        }
        if (this.sport_name != null) {
            _os.write(this.sport_name, 5);
        }
        _os.write(this.sport_type, 6);
        if (this.sport_type_name != null) {
            _os.write(this.sport_type_name, 7);
        }
        _os.write(this.sign_up_num, 8);
        if (this.award_info != null) {
            _os.write(this.award_info, 9);
        }
        if (this.rule_abstract != null) {
            _os.write(this.rule_abstract, 10);
        }
        _os.write(this.settle_time, 11);
        _os.write(this.start_time, 12);
        _os.write(this.end_time, 13);
        if (this.venue != null) {
            _os.write(this.venue, 14);
        }
        _os.write(this.user_status, 15);
        if (this.result != null) {
            _os.write(this.result, 16);
        }
        if (this.rank_info != null) {
            _os.write(this.rank_info, 17);
        }
        if (this.openid != null) {
            _os.write(this.openid, 18);
        }
        _os.write(this.indiv_sport_type, 19);
        if (this.indiv_sport_type_name != null) {
            _os.write(this.indiv_sport_type_name, 20);
        }
        if (this.rule != null) {
            _os.write(this.rule, 21);
        }
        if (this.cond_info != null) {
            _os.write(this.cond_info, 22);
        }
        _os.write(this.user_info_need, 23);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Strings are read without a fallback value, unlike the primitives below, so an absent
        // string tag does not keep the field's current value.
        this.appid = _is.readString(0, false);
        this.app_pack = _is.readString(1, false);
        this.schema = _is.readString(2, false);
        this.bg_img = _is.readString(3, false);
        this.share_img = _is.readString(4, false);
        this.sport_name = _is.readString(5, false);
        // Each primitive read passes the field's current value as the default, so when tag 6 is
        // absent sport_type keeps what it held, zero on a fresh instance.
        this.sport_type = _is.read(this.sport_type, 6, false);
        this.sport_type_name = _is.readString(7, false);
        this.sign_up_num = _is.read(this.sign_up_num, 8, false);
        // Passing cache_award_info makes the stream decode tag 9 as an SElpAwardInfo, which is
        // what the cast depends on.
        this.award_info = (SElpAwardInfo) _is.read(cache_award_info, 9, false);
        this.rule_abstract = _is.readString(10, false);
        this.settle_time = _is.read(this.settle_time, 11, false);
        this.start_time = _is.read(this.start_time, 12, false);
        this.end_time = _is.read(this.end_time, 13, false);
        // The unchecked cast rests on cache_venue's sample element being an SElpLocation.
        this.venue = (ArrayList<SElpLocation>) _is.read(cache_venue, 14, false);
        this.user_status = _is.read(this.user_status, 15, false);
        this.result = (SIndividualResult) _is.read(cache_result, 16, false);
        this.rank_info = (SIndividualRankInfo) _is.read(cache_rank_info, 17, false);
        this.openid = _is.readString(18, false);
        this.indiv_sport_type = _is.read(this.indiv_sport_type, 19, false);
        this.indiv_sport_type_name = _is.readString(20, false);
        this.rule = (SElpRules) _is.read(cache_rule, 21, false);
        this.cond_info = (SIndivRaceCondInfo) _is.read(cache_cond_info, 22, false);
        this.user_info_need = _is.read(this.user_info_need, 23, false);
    }

    static {
        // Each list prototype gets exactly one sample element because the stream takes a list's
        // element type from that entry.
        cache_venue = new ArrayList<>();
        cache_venue.add(new SElpLocation());
        cache_result = new SIndividualResult();
        cache_rank_info = new SIndividualRankInfo();
        cache_rule = new SElpRules();
        cache_cond_info = new SIndivRaceCondInfo();
        cache_award_info = new SElpAwardInfo();
    }
}
