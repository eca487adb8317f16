/*
 * Integer codes for card and coupon business kinds, held as static int constants in a class with
 * no instance state.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.PenguinGame;

import java.io.Serializable;

public final class ECardCouponBizType  implements Serializable
{
public static final int _EM_CARD_COUPON_BIZ_FANS_GUARD_DISCOUNT = 1;
public static final int _EM_CARD_COUPON_BIZ_RENAME_CARD = 2;
public static final int _EM_CARD_COUPON_BIZ_BARRAGE_CARD = 3;
public static final int _EM_CARD_COUPON_BIZ_TOUTIAO_CARD = 4;
public static final int _EM_CARD_COUPON_BIZ_LOOT_BOXES_CARD = 5;
public static final int _EM_CARD_COUPON_BIZ_HIGH_LEVEL_LOOT_BOXES_CARD = 6;
/**
 * The numbering jumps from 6 to 8, so no constant here has the value 7.
 */
public static final int _EM_CARD_COUPON_BIZ_TAROT_WORLD_CARD = 8;
public static final int _EM_CARD_COUPON_BIZ_PHYSICAL_CARD = 9;
public static final int _EM_CARD_COUPON_BIZ_GOLD_LOOT_BOXES_CARD = 10;
public static final int _EM_CARD_COUPON_BIZ_HIGH_LEVEL_GOLD_LOOT_BOXES_CARD = 11;
}
