package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 榜单类型
 */
public final class EGiftRankType implements Serializable {
    // 周榜+总榜
    public static final int _EM_GIFT_RANK_TYPE_WEEK_AND_TOTAL = 0;

    // 周榜
    public static final int _EM_GIFT_RANK_TYPE_WEEK = 1;

    // 总榜
    public static final int _EM_GIFT_RANK_TYPE_TOTAL = 2;

    // 日榜
    public static final int _EM_GIFT_RANK_TYPE_DAY = 3;

    // 日+周+总榜
    public static final int _EM_GIFT_RANK_TYPE_DAY_AND_WEEK_AND_TOTAL = 4;

}
