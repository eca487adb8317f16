/*
 * Detail for one task level: name, level, progress as two longs, unit, has_gift flag, a list of
 * STaskGiftDetail entries, the appid to jump to and an exchange_type. The fields use tags 0 to 8
 * in declaration order. Primitives are always written, while strings and the list are written only
 * when non-null. This type is also nested in SExchangeRsp at tag 0, so a tag change here affects
 * both responses.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTaskDetailRsp extends JceStruct {

    /**
     * One-element sample list; its STaskGiftDetail tells read what to decode for each element at
     * tag 6.
     */
    static ArrayList<STaskGiftDetail> cache_game_gift_list = new ArrayList<>();

    static {
        cache_game_gift_list.add(new STaskGiftDetail());
    }

    /**
     * 任务名称
     */
    public String task_name = "";

    /**
     * 等级ID
     */
    public int level = 0;

    /**
     * 当前进度
     */
    public long cur_value = 0;

    /**
     * 目标进度
     */
    public long target_value = 0;

    /**
     * 单位N元/排名、等级
     */
    public String unit = "";

    /**
     * 是否有礼包，该等级无礼包时，可不显示任务礼包tab
     */
    public int has_gift = 0;

    /**
     * 游戏礼包列表
     */
    public ArrayList<STaskGiftDetail> game_gift_list = null;

    /**
     * 用户领取后需要跳转的游戏
     */
    public String exchange_appid = "";

    /**
     * 跳转类型：0-业务自动判断，1-必定跳转，2-选择角色后跳转
     */
    public int exchange_type = 0;

    public SGetTaskDetailRsp() {

    }

    /**
     * Arguments follow tag order; passing a null list or string drops that tag from the output.
     */
    public SGetTaskDetailRsp(String task_name, int level, long cur_value, long target_value, String unit, int has_gift, ArrayList<STaskGiftDetail> game_gift_list, String exchange_appid, int exchange_type) {
        this.task_name = task_name;
        this.level = level;
        this.cur_value = cur_value;
        this.target_value = target_value;
        this.unit = unit;
        this.has_gift = has_gift;
        this.game_gift_list = game_gift_list;
        this.exchange_appid = exchange_appid;
        this.exchange_type = exchange_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.task_name) {
            _os.write(this.task_name, 0);
        }
        _os.write(this.level, 1);
        // Progress goes out as two separate long values, for example 3 and 10, not as a ratio, so
        // any percentage is left to the reader.
        _os.write(this.cur_value, 2);
        _os.write(this.target_value, 3);
        if (null != this.unit) {
            _os.write(this.unit, 4);
        }
        _os.write(this.has_gift, 5);
        if (null != this.game_gift_list) {
            _os.write(this.game_gift_list, 6);
        }
        if (null != this.exchange_appid) {
            _os.write(this.exchange_appid, 7);
        }
        _os.write(this.exchange_type, 8);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_name = _is.readString(0, false);
        this.level = _is.read(this.level, 1, false);
        this.cur_value = _is.read(this.cur_value, 2, false);
        this.target_value = _is.read(this.target_value, 3, false);
        this.unit = _is.readString(4, false);
        this.has_gift = _is.read(this.has_gift, 5, false);
        this.game_gift_list = (ArrayList<STaskGiftDetail>) _is.read(cache_game_gift_list, 6, false);
        this.exchange_appid = _is.readString(7, false);
        this.exchange_type = _is.read(this.exchange_type, 8, false);
    }
}
