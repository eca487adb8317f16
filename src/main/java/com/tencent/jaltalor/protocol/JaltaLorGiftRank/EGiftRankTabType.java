/*
 * Holds the integer codes for gift-rank tab types as plain int constants rather than an enum, so
 * callers compare them directly as ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import java.io.Serializable;

public final class EGiftRankTabType implements Serializable {

    /**
     * Each constant ending in _2 equals this value plus its base code: ANCHOR 1 gives 1001,
     * ANCHOR_GUARDIAN 7 gives 1007, FGSCORE 8 gives 1008 and the shine-rank code 10 gives 1010, so
     * new pairs follow the same offset.
     */
    public static final int _EM_GIFT_RANK_TAB_TYPE_SEPARATION = 1000;
    public static final int _EM_GIFT_RANK_TAB_TYPE_ANCHOR_2 = 1001;

    public static final int _EM_GIFT_RANK_TAB_TYPE_FANS = 2;

    public static final int _EM_GIFT_RANK_TAB_TYPE_FGSCORE = 8;
    public static final int _EM_GIFT_RANK_TAB_TYPE_FGSCORE_2 = 1008;
    public static final int _EM_GIFT_RANK_TAB_STAR_ACTIVITY_SHINE_RANK = 10;
    public static final int _EM_GIFT_RANK_TAB_STAR_ACTIVITY_SHINE_RANK_2 = 1010;
    /**
     * 充值榜
     */
    public static final int _EM_GIFT_RANK_TAB_TYPE_RECHARGE_ANCHOR = 9;

    public static final int _EM_GIFT_RANK_TAB_TYPE_ANCHOR = 1;

    public static final int _EM_GIFT_RANK_TAB_TYPE_TECH = 6;

    public static final int _EM_GIFT_RANK_TAB_TYPE_GUARDIAN = 4;

    /**
     * 礼物榜标签
     */
    public static final int _EM_GIFT_RANK_TAB_TYPE_GIFT = 3;

    public static final int _EM_GIFT_RANK_TAB_TYPE_ANCHOR_GUARDIAN = 7;
    public static final int _EM_GIFT_RANK_TAB_TYPE_ANCHOR_GUARDIAN_2 = 1007;

    public static final int _EM_GIFT_RANK_TAB_TYPE_LAST = 5;
}
