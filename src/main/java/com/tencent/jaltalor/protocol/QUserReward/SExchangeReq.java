/*
 * Request to claim a gift for a task level. It carries the task and level, the game appid,
 * platform, area, partition and role, and a gift_type. The eight fields use tags 0 to 7 in
 * declaration order: the four ints are always written, and the four strings only when non-null.
 * readFrom treats every tag as optional, so an int whose tag is missing keeps its current value.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 领取礼包
 */
public final class SExchangeReq extends JceStruct {

    /**
     * 任务ID
     */
    public int task_id = 0;

    /**
     * 等级
     */
    public int level = 0;

    /**
     * 游戏appid
     */
    public String appid = "";

    /**
     * 游戏平台
     */
    public int plat_id = 0;

    /**
     * 游戏大区
     */
    public String area_id = "";

    /**
     * 游戏分区
     */
    public String partition_id = "";

    /**
     * 游戏角色
     */
    public String role_id = "";

    /**
     * 游戏礼包获取方式，如直接获取、抽奖获取等
     */
    public int gift_type = 0;

    public SExchangeReq() {

    }

    /**
     * Arguments are positional and follow tag order; task_id and level are adjacent ints, so
     * swapping them still compiles.
     */
    public SExchangeReq(int task_id, int level, String appid, int plat_id, String area_id, String partition_id, String role_id, int gift_type) {
        this.task_id = task_id;
        this.level = level;
        this.appid = appid;
        this.plat_id = plat_id;
        this.area_id = area_id;
        this.partition_id = partition_id;
        this.role_id = role_id;
        this.gift_type = gift_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.task_id, 0);
        _os.write(this.level, 1);
        if (null != this.appid) {
            _os.write(this.appid, 2);
        }
        _os.write(this.plat_id, 3);
        if (null != this.area_id) {
            _os.write(this.area_id, 4);
        }
        if (null != this.partition_id) {
            _os.write(this.partition_id, 5);
        }
        if (null != this.role_id) {
            _os.write(this.role_id, 6);
        }
        // gift_type takes tag 7 after the strings, so any added field needs a tag above 7 to avoid
        // a clash.
        _os.write(this.gift_type, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_id = _is.read(this.task_id, 0, false);
        this.level = _is.read(this.level, 1, false);
        this.appid = _is.readString(2, false);
        this.plat_id = _is.read(this.plat_id, 3, false);
        this.area_id = _is.readString(4, false);
        this.partition_id = _is.readString(5, false);
        this.role_id = _is.readString(6, false);
        this.gift_type = _is.read(this.gift_type, 7, false);
    }
}
