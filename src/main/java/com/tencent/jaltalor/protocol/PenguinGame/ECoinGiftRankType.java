/*
 * Int codes for coin gift rank periods: DAY 1, WEEK 2 and MONTH 3, with BEGIN 0 and END 4 sitting
 * just outside that range.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECoinGiftRankType implements Serializable {
    public static final int _E_COID_GIFT_RANK_TYPE_BEGIN = 0;
    public static final int _E_COID_GIFT_RANK_TYPE_DAY = 1;
    public static final int _E_COID_GIFT_RANK_TYPE_END = 4;
    public static final int _E_COID_GIFT_RANK_TYPE_MONTH = 3;
    public static final int _E_COID_GIFT_RANK_TYPE_WEEK = 2;
}
