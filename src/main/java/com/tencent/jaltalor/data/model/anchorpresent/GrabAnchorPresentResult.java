package com.tencent.jaltalor.data.model.anchorpresent;

/**
 * 主播礼包领取后返回的类
 */

public class GrabAnchorPresentResult {
    public static final int ERROR_CODE_DAY_LIMIT = 10601;
    public static final int ERROR_CODE_ADD_MONEY_IN_LIMIT = 310015;
    /**
     * 游戏币奖励数目
     */
    public int rewardCount;

    /**
     * cdkey
     */
    public String cdKey;

    /**
     * 返回码。 {@link #ERROR_CODE_DAY_LIMIT} 表示每日限领一次 {@link #ERROR_CODE_ADD_MONEY_IN_LIMIT} 表示加币已达上限
     */
    public int result;
}
