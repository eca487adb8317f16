/*
 * Basic settings of one event, from player limits and prices to its schedule and award pool,
 * serialized as fourteen JCE fields on tags 0 to 13 in declaration order. writeTo always emits the
 * int and long fields and skips any null string, list or map; readFrom reads the same tags back.
 * The schedule list and award map are decoded against static prototype containers. These are built
 * once in the static block and tell the reader the element, key and value types.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 赛事基本信息
 */
public final class SSportBasicInfo extends JceStruct {

    /**
     * Shared static prototypes passed to readFrom as type samples for the schedule list and the
     * award map. They are filled once in the static block.
     */
    static ArrayList<SGameScheduleInfo> cache_schedule_list;

    static Map<Integer, Long> cache_award_list;

    /**
     * 赛事类型
     */
    public int type = 0;

    /**
     * 赛事单位
     */
    public int unit = 0;

    /**
     * 赛事最多报名人数
     */
    public int max_players = 0;

    /**
     * 当前已报名人数
     */
    public int signup_players = 0;

    /**
     * 赛事奖励
     */
    public int reward = 0;

    /**
     * 赛事门票金额
     */
    public int ticket_price = 0;

    /**
     * 赛程列表
     */
    public ArrayList<SGameScheduleInfo> schedule_list = null;

    /**
     * 赛事名称
     */
    public String name = "";

    /**
     * 奖池
     */
    public Map<Integer, Long> award_list = null;

    public String secret_key = "";

    /**
     * 发起时间
     */
    public long launch_time = 0;

    /**
     * 特殊对阵提示标题
     */
    public String lc_tps_title = "";

    /**
     * 特殊对阵提示文案
     */
    public String lc_tps_content = "";

    public int round_bys = 0;

    public SSportBasicInfo() {

    }

    /**
     * Assigns every field as given with no checks. Null strings or containers passed here simply
     * drop out of writeTo's output, and signup_players is not bounded by max_players.
     */
    public SSportBasicInfo(int type, int unit, int max_players, int signup_players, int reward, int ticket_price, ArrayList<SGameScheduleInfo> schedule_list, String name, Map<Integer, Long> award_list, String secret_key, long launch_time, String lc_tps_title, String lc_tps_content, int round_bys) {
        this.type = type;
        this.unit = unit;
        this.max_players = max_players;
        this.signup_players = signup_players;
        this.reward = reward;
        this.ticket_price = ticket_price;
        this.schedule_list = schedule_list;
        this.name = name;
        this.award_list = award_list;
        this.secret_key = secret_key;
        this.launch_time = launch_time;
        this.lc_tps_title = lc_tps_title;
        this.lc_tps_content = lc_tps_content;
        this.round_bys = round_bys;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The six ints come first on tags 0 to 5 and are written unconditionally.
        _os.write(type, 0);
        _os.write(unit, 1);
        _os.write(max_players, 2);
        _os.write(signup_players, 3);
        _os.write(reward, 4);
        _os.write(ticket_price, 5);
        // Null references are skipped, so tags 6 to 9, 11 and 12 can be missing, while the
        // primitive tags 10 and 13 are always present.
        if (schedule_list != null) {
            _os.write(schedule_list, 6);
        }
        if (name != null) {
            _os.write(name, 7);
        }
        if (award_list != null) {
            _os.write(award_list, 8);
        }
        if (secret_key != null) {
            _os.write(secret_key, 9);
        }
        _os.write(launch_time, 10);
        if (lc_tps_title != null) {
            _os.write(lc_tps_title, 11);
        }
        if (lc_tps_content != null) {
            _os.write(lc_tps_content, 12);
        }
        _os.write(round_bys, 13);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        type = _is.read(type, 0, false);
        unit = _is.read(unit, 1, false);
        max_players = _is.read(max_players, 2, false);
        signup_players = _is.read(signup_players, 3, false);
        reward = _is.read(reward, 4, false);
        ticket_price = _is.read(ticket_price, 5, false);
        // The prototype list only supplies the SGameScheduleInfo element type for decoding. The
        // result is cast without a runtime check.
        schedule_list = (ArrayList<SGameScheduleInfo>) _is.read(cache_schedule_list, 6, false);
        name = _is.readString(7, false);
        // The cast is unchecked; the map's Integer keys and Long values come from the prototype's
        // single entry.
        award_list = (Map<Integer, Long>) _is.read(cache_award_list, 8, false);
        secret_key = _is.readString(9, false);
        launch_time = _is.read(launch_time, 10, false);
        lc_tps_title = _is.readString(11, false);
        lc_tps_content = _is.readString(12, false);
        // round_bys is the last tag, 13. A new field needs an unused tag, added in the same way to
        // both writeTo and readFrom.
        round_bys = _is.read(round_bys, 13, false);
    }

    static {
        cache_schedule_list = new ArrayList<SGameScheduleInfo>();
        SGameScheduleInfo vDefaultSGameScheduleInfo = new SGameScheduleInfo();
        cache_schedule_list.add(vDefaultSGameScheduleInfo);

        cache_award_list = new HashMap<Integer, Long>();
        // The single placeholder entry exists only so the reader can learn the key and value
        // classes.
        Integer vDefaultkey = 0;
        Long vDefaultmValue = 0L;
        cache_award_list.put(vDefaultkey, vDefaultmValue);

    }

}
