/*
 * Carries one item of the sport list over the JCE tagged binary encoding, with fields bound to
 * tags 0 to 20 in declaration order. writeTo writes each field under its tag and skips reference
 * fields that are null. readFrom reads the same tags back in the same ascending order, and treats
 * every tag as optional. The static cache_ objects are type templates. They tell the input stream
 * which struct or list element to build for tags 7, 15 and 16.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 赛事列表页赛事Item信息
 */
public final class SElpSportInfo extends JceStruct {

    /**
     * 赛事ID
     */
    public String sport_id = "";

    /**
     * 赛事分类图URL
     */
    public String sport_kind_img = "";

    /**
     * 赛事名称
     */
    public String sport_name = "";

    /**
     * 赛事限制类型
     */
    public int sport_type = 0;

    /**
     * 赛事类型描述
     */
    public String sport_type_name = "";

    /**
     * APPID
     */
    public String appid = "";

    /**
     * 游戏名称
     */
    public String app_name = "";

    /**
     * 奖励信息
     */
    public SElpAwardInfo award_info = null;

    /**
     * 最大报名数
     */
    public int max_signup_up_num = 0;

    /**
     * 已报名人数
     */
    public int cur_signup_num = 0;

    /**
     * 赛事参与的秘钥
     */
    public String secret = "";

    /**
     * 赛事状态
     */
    public int status = 0;

    /**
     * 背景图URL
     */
    public String bg_pic_url = "";

    /**
     * 赛事距离
     */
    public long distance = 0L;

    /**
     * 是否已报名
     */
    public int is_signed_up = 0;

    /**
     * 赛事标签列表
     */
    public ArrayList<String> tags = null;

    /**
     * 地址信息
     */
    public ArrayList<SElpLocation> location_list = null;

    /**
     * 是否实务比赛
     */
    public int is_pub = 0;

    /**
     * 主办方
     */
    public int organizer = 0;

    /**
     * 是否置顶
     */
    public int is_top = 0;

    /**
     * 是否进行中
     */
    public int is_underway = 0;

    /**
     * Leaves every field at its initializer: strings are "", numbers are 0, and award_info, tags
     * and location_list are null. writeTo on a fresh instance therefore omits tags 7, 15 and 16.
     */
    public SElpSportInfo() {
    }

    /**
     * Stores each argument as given, with lists and award_info kept by reference. A null argument
     * makes writeTo skip that field's tag.
     */
    public SElpSportInfo(String sport_id, String sport_kind_img, String sport_name, int sport_type, String sport_type_name, String appid, String app_name, SElpAwardInfo award_info, int max_signup_up_num, int cur_signup_num, String secret, int status, String bg_pic_url, long distance, int is_signed_up, ArrayList<String> tags, ArrayList<SElpLocation> location_list, int is_pub, int organizer, int is_top, int is_underway) {
        this.sport_id = sport_id;
        this.sport_kind_img = sport_kind_img;
        this.sport_name = sport_name;
        this.sport_type = sport_type;
        this.sport_type_name = sport_type_name;
        this.appid = appid;
        this.app_name = app_name;
        this.award_info = award_info;
        this.max_signup_up_num = max_signup_up_num;
        this.cur_signup_num = cur_signup_num;
        this.secret = secret;
        this.status = status;
        this.bg_pic_url = bg_pic_url;
        this.distance = distance;
        this.is_signed_up = is_signed_up;
        this.tags = tags;
        this.location_list = location_list;
        this.is_pub = is_pub;
        this.organizer = organizer;
        this.is_top = is_top;
        this.is_underway = is_underway;
    }

    /**
     * Tags must go out in ascending order because readFrom looks for them in that order.
     * Reordering or renumbering a write breaks decoding of data already encoded.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null reference field is skipped, not written. For example, a null secret leaves tag 10
        // absent and the stream goes straight from tag 9 to tag 11. Primitive fields have no null
        // state, so they are always written, even when 0.
        if (null != this.sport_id) {
            _os.write(this.sport_id, 0);
        }
        if (null != this.sport_kind_img) {
            _os.write(this.sport_kind_img, 1);
        }
        if (null != this.sport_name) {
            _os.write(this.sport_name, 2);
        }
        _os.write(this.sport_type, 3);
        if (null != this.sport_type_name) {
            _os.write(this.sport_type_name, 4);
        }
        if (null != this.appid) {
            _os.write(this.appid, 5);
        }
        if (null != this.app_name) {
            _os.write(this.app_name, 6);
        }
        if (null != this.award_info) {
            _os.write(this.award_info, 7);
        }
        _os.write(this.max_signup_up_num, 8);
        _os.write(this.cur_signup_num, 9);
        if (null != this.secret) {
            _os.write(this.secret, 10);
        }
        _os.write(this.status, 11);
        if (null != this.bg_pic_url) {
            _os.write(this.bg_pic_url, 12);
        }
        _os.write(this.distance, 13);
        _os.write(this.is_signed_up, 14);
        if (null != this.tags) {
            _os.write(this.tags, 15);
        }
        if (null != this.location_list) {
            _os.write(this.location_list, 16);
        }
        _os.write(this.is_pub, 17);
        _os.write(this.organizer, 18);
        _os.write(this.is_top, 19);
        _os.write(this.is_underway, 20);
    }

    /**
     * Reads every tag as optional, so a stream that lacks any of them still decodes. The read
     * order must match the tag order used in writeTo.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // String fields take whatever readString returns for their tag. They do not fall back to
        // the "" initializer.
        this.sport_id = _is.readString(0, false);
        this.sport_kind_img = _is.readString(1, false);
        this.sport_name = _is.readString(2, false);
        // For primitive tags the current field value is passed as the default, so an absent tag
        // leaves the field unchanged. For example, sport_type stays 0 on a fresh instance.
        this.sport_type = _is.read(this.sport_type, 3, false);
        this.sport_type_name = _is.readString(4, false);
        this.appid = _is.readString(5, false);
        this.app_name = _is.readString(6, false);
        // cache_award_info only tells the stream to decode tag 7 as an SElpAwardInfo. The decoded
        // result is what gets assigned to award_info.
        this.award_info = (SElpAwardInfo) _is.read(cache_award_info, 7, false);
        this.max_signup_up_num = _is.read(this.max_signup_up_num, 8, false);
        this.cur_signup_num = _is.read(this.cur_signup_num, 9, false);
        this.secret = _is.readString(10, false);
        this.status = _is.read(this.status, 11, false);
        this.bg_pic_url = _is.readString(12, false);
        this.distance = _is.read(this.distance, 13, false);
        this.is_signed_up = _is.read(this.is_signed_up, 14, false);
        // These casts are unchecked. The element type comes from the one-element template lists,
        // so each template must hold an element of the declared type.
        this.tags = (ArrayList<String>) _is.read(cache_tags, 15, false);
        this.location_list = (ArrayList<SElpLocation>) _is.read(cache_location_list, 16, false);
        this.is_pub = _is.read(this.is_pub, 17, false);
        this.organizer = _is.read(this.organizer, 18, false);
        this.is_top = _is.read(this.is_top, 19, false);
        this.is_underway = _is.read(this.is_underway, 20, false);
    }

    static SElpAwardInfo cache_award_info = new SElpAwardInfo();

    /**
     * The stream takes a list's element type from the template's first element, so an empty
     * template would give it no type to build.
     */
    static ArrayList<String> cache_tags = new ArrayList<String>();

    static {
        // An empty string is enough to mark tag 15's elements as strings.
        cache_tags.add("");
    }

    static ArrayList<SElpLocation> cache_location_list = new ArrayList<SElpLocation>();

    static {
        // A default SElpLocation marks tag 16's elements as SElpLocation structs.
        SElpLocation location = new SElpLocation();
        cache_location_list.add(location);
    }

}
