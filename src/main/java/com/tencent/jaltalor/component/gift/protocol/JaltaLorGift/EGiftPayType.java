package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 礼物支付类型
 */
public final class EGiftPayType implements Serializable {
    // 钻石 1
    public static final int _EM_GIFT_PAY_TYPE_DIAMOND = 1;

    // 金币 2
    public static final int _EM_GIFT_PAY_TYPE_GOLD = 2;

    // 礼包 3
    public static final int _EM_GIFT_PAY_TYPE_PACK = 3;

}
