package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 获取大礼物的场景
 */
public final class EGetGrandGiftType implements Serializable {
    // 非赠送前获取
    public static final int _EM_GIFT_GET_GRAND_GIFT_NO_PRE = 1;

    // 赠送大礼物前获取
    public static final int _EM_GIFT_GET_GRAND_GIFT_PRE = 0;
}
