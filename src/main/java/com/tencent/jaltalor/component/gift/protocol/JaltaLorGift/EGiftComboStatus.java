package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 连击状态
 */
public final class EGiftComboStatus implements Serializable {
    // 默认非连击
    public static final int _EM_GIFT_COMBO_STATUS_DEFAULT = 0;

    // 连击结束
    public static final int _EM_GIFT_COMBO_STATUS_END = 1;

}
