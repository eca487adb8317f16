/*
 * Full description of one event as shown to a user, covering identity, display text and images,
 * the launching app and player, counts, prices, rewards, timing and this user's sign-up state. It
 * is encoded as twenty-seven JCE fields on tags 0 to 26 in declaration order. writeTo emits every
 * primitive field and each non-null string or nested struct; readFrom reads the same tags back.
 * launcher_info is decoded against one shared static SPlayerInfo prototype. Some values overlap
 * SSportBasicInfo with other widths; for example, ticket_price is a long here and an int there.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事信息
 */
public final class SSportInfo extends JceStruct {

    /**
     * Static type sample for the nested launcher struct, shared by all instances. It is created in
     * the static block placed among the fields.
     */
    static SPlayerInfo cache_launcher_info;

    /**
     * 赛事ID
     */
    public String sport_id = "";

    /**
     * 赛事图片
     */
    public String sport_img = "";

    /**
     * 赛事名称
     */
    public String sport_name = "";

    /**
     * 赛事类型
     */
    public int sport_type = 0;

    /**
     * 赛事单位
     */
    public int sport_unit = 0;

    /**
     * 发起方appid
     */
    public String appid = "";

    /**
     * 发起方展示名称
     */
    public String app_name = "";

    /**
     * 赛事奖励
     */
    public long award = 0;

    /**
     * 赛事参赛上限
     */
    public int max_signup_up = 0;

    /**
     * 当前报名人数
     */
    public int cur_signup_num = 0;

    public String secret = "";

    /**
     * 比赛状态
     */
    public int status = 0;

    /**
     * 发起者
     */
    public SPlayerInfo launcher_info = null;

    /**
     * 赛事奖励图
     */
    public String award_img = "";

    /**
     * 发起类型
     */
    public int launch_type = 0;

    public int is_old = 0;

    /**
     * 比赛开始时间
     */
    public long start_time = 0;

    /**
     * 详情页背景
     */
    public String bg_pic_url = "";

    /**
     * 赛事门票价格
     */
    public long ticket_price = 0;

    /**
     * 对战团队名
     */
    public String response_team_name = "";

    /**
     * 比赛创建时间
     */
    public long launch_time = 0;

    /**
     * 用户加入赛事时间
     */
    public long join_time = 0;

    /**
     * 等值E币
     */
    public long equal_ecoin = 0;

    /**
     * 剩余时间/秒
     */
    public long time_left = 0;

    static {
        // A static block placed in the middle of the class still runs once at class load, before
        // any instance exists. Its position does not affect the tag layout, which follows the
        // writeTo calls.
        cache_launcher_info = new SPlayerInfo();
    }

    /**
     * 发起单位
     */
    public int launch_uint = 0;

    /**
     * 段位
     */
    public String rank = "";

    /**
     * 该用户是否已报名
     */
    public int is_signed_up = 0;

    public SSportInfo() {

    }

    /**
     * Positional constructor taking all twenty-seven values in tag order. Swapping two adjacent
     * parameters of the same type, such as max_signup_up and cur_signup_num, compiles but stores
     * the values in the wrong fields.
     */
    public SSportInfo(String sport_id, String sport_img, String sport_name, int sport_type, int sport_unit, String appid, String app_name, long award, int max_signup_up, int cur_signup_num, String secret, int status, SPlayerInfo launcher_info, String award_img, int launch_type, int is_old, long start_time, String bg_pic_url, long ticket_price, String response_team_name, long launch_time, long join_time, long equal_ecoin, long time_left, int launch_uint, String rank, int is_signed_up) {
        this.sport_id = sport_id;
        this.sport_img = sport_img;
        this.sport_name = sport_name;
        this.sport_type = sport_type;
        this.sport_unit = sport_unit;
        this.appid = appid;
        this.app_name = app_name;
        this.award = award;
        this.max_signup_up = max_signup_up;
        this.cur_signup_num = cur_signup_num;
        this.secret = secret;
        this.status = status;
        this.launcher_info = launcher_info;
        this.award_img = award_img;
        this.launch_type = launch_type;
        this.is_old = is_old;
        this.start_time = start_time;
        this.bg_pic_url = bg_pic_url;
        this.ticket_price = ticket_price;
        this.response_team_name = response_team_name;
        this.launch_time = launch_time;
        this.join_time = join_time;
        this.equal_ecoin = equal_ecoin;
        this.time_left = time_left;
        this.launch_uint = launch_uint;
        this.rank = rank;
        this.is_signed_up = is_signed_up;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // String and nested-struct fields are skipped when null, while ints and longs are written
        // even at 0. As a result, tags 0 to 2, 5, 6, 10, 12, 13, 17, 19 and 25 may be absent from
        // the output.
        if (sport_id != null) {
            _os.write(sport_id, 0);
        }
        if (sport_img != null) {
            _os.write(sport_img, 1);
        }
        if (sport_name != null) {
            _os.write(sport_name, 2);
        }
        _os.write(sport_type, 3);
        _os.write(sport_unit, 4);
        if (appid != null) {
            _os.write(appid, 5);
        }
        if (app_name != null) {
            _os.write(app_name, 6);
        }
        // award is a long, while max_signup_up and cur_signup_num are ints. All three are written
        // as they stand, with no range check against each other.
        _os.write(award, 7);
        _os.write(max_signup_up, 8);
        _os.write(cur_signup_num, 9);
        if (secret != null) {
            _os.write(secret, 10);
        }
        _os.write(status, 11);
        // The nested SPlayerInfo is written as a struct under tag 12, and its own writeTo decides
        // which of its fields appear.
        if (launcher_info != null) {
            _os.write(launcher_info, 12);
        }
        if (award_img != null) {
            _os.write(award_img, 13);
        }
        _os.write(launch_type, 14);
        _os.write(is_old, 15);
        _os.write(start_time, 16);
        if (bg_pic_url != null) {
            _os.write(bg_pic_url, 17);
        }
        _os.write(ticket_price, 18);
        if (response_team_name != null) {
            _os.write(response_team_name, 19);
        }
        _os.write(launch_time, 20);
        _os.write(join_time, 21);
        _os.write(equal_ecoin, 22);
        _os.write(time_left, 23);
        _os.write(launch_uint, 24);
        if (rank != null) {
            _os.write(rank, 25);
        }
        _os.write(is_signed_up, 26);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow tag order 0 to 26, matching writeTo. String reads pass no fallback, while
        // the numeric reads pass the field's current value.
        sport_id = _is.readString(0, false);
        sport_img = _is.readString(1, false);
        sport_name = _is.readString(2, false);
        sport_type = _is.read(sport_type, 3, false);
        sport_unit = _is.read(sport_unit, 4, false);
        appid = _is.readString(5, false);
        app_name = _is.readString(6, false);
        award = _is.read(award, 7, false);
        max_signup_up = _is.read(max_signup_up, 8, false);
        cur_signup_num = _is.read(cur_signup_num, 9, false);
        secret = _is.readString(10, false);
        status = _is.read(status, 11, false);
        // The shared prototype serves only as a type sample here, and the cast to SPlayerInfo
        // matches that prototype's class.
        launcher_info = (SPlayerInfo) _is.read(cache_launcher_info, 12, false);
        award_img = _is.readString(13, false);
        launch_type = _is.read(launch_type, 14, false);
        is_old = _is.read(is_old, 15, false);
        start_time = _is.read(start_time, 16, false);
        bg_pic_url = _is.readString(17, false);
        ticket_price = _is.read(ticket_price, 18, false);
        response_team_name = _is.readString(19, false);
        launch_time = _is.read(launch_time, 20, false);
        join_time = _is.read(join_time, 21, false);
        equal_ecoin = _is.read(equal_ecoin, 22, false);
        time_left = _is.read(time_left, 23, false);
        launch_uint = _is.read(launch_uint, 24, false);
        rank = _is.readString(25, false);
        // is_signed_up is the last tag, 26. A new field needs an unused tag, added in the same way
        // to both writeTo and readFrom.
        is_signed_up = _is.read(is_signed_up, 26, false);
    }

}
