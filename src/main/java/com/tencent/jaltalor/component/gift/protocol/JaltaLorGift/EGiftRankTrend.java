package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 榜单上升下降标记
 */
public final class EGiftRankTrend implements Serializable {
    // 持平
    public static final int _EM_GIFT_RANK_TREND_BALANCE = 0;

    // 上升
    public static final int _EM_GIFT_RANK_TREND_UP = 1;

    // 下降
    public static final int _EM_GIFT_RANK_TREND_DOWN = 2;

}
