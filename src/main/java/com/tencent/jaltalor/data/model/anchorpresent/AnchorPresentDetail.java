/*
 * Describes one anchor gift pack: its identity, total and claimed counts, owning anchor and reward
 * type, with a check that the reward type is one the client handles.
 */
package com.tencent.jaltalor.data.model.anchorpresent;

import java.util.List;

/**
 * 前端结构体
 */

public class AnchorPresentDetail {
    /**
     * 游戏礼包
     */
    public static final int REWARD_TYPE_GAME_PRESENT = 0;
    /**
     * 游戏币
     */
    public static final int REWARD_TYPE_GAME_COIN = 1;

    /**
     * cdkey点卡等
     */
    public static final int REWARD_TYPE_GAME_CDKEY = 2;
    /**
     * 礼包ID
     */
    public String present_id;
    /**
     * 礼包名称
     */
    public String task_name;
    /**
     * 礼包总数目
     */
    public int total_num;
    /**
     * 已领取数量
     */
    public int grab_num;
    /**
     * appid
     */
    public String appid;
    /**
     * 礼包图片id
     */
    public String pid;
    /**
     * 主播id
     */
    public long anchor_uid;
    /**
     * 礼包内奖励类型  0:游戏礼包 1:游戏币等礼包,2:cdkey点卡等
     */
    public int reward_type;

    public int task_id;

    public List<AnchorPresentDescItem> present_detail;

    /**
     * Returns true only for reward types 0, 1 and 2; any other value, such as 3 or -1, counts as
     * unsupported.
     */
    public boolean isSupport() {
        return reward_type == REWARD_TYPE_GAME_PRESENT || reward_type == REWARD_TYPE_GAME_COIN || reward_type == REWARD_TYPE_GAME_CDKEY;
    }
}
