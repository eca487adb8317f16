package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import java.io.Serializable;

/**
 * 送礼检查返回状态码
 */
public final class EM_CHECK_SEND_GIFT_AUTH_STATUS implements Serializable {
    // 正常
    public static final int _EM_BUY_GIFT_COST_NORMAL = 0;

    // 没有实名
    public static final int _EM_REAL_NAME_NOT_CERTIFICATION = 1;

    // 实名认证为未成年人
    public static final int _EM_REAL_NAME_CERTIFICATION_MINOR = 2;

    // 单次送出价值超限
    public static final int _EM_BUY_GIFT_ONCE_COST_LIMIT = 3;

    // 单日购买价值超限
    public static final int _EM_BUY_GIFT_DAY_COST_LIMIT = 4;

    // 月度购买价值超限
    public static final int _EM_BUY_GIFT_MONTH_COST_LIMIT = 5;

    // 单日购买价值超过半数限额
    public static final int _EM_BUY_GIFT_DAY_HALF_COST_LIMIT = 6;

    // 月度购买价值超过半数限额
    public static final int _EM_BUY_GIFT_MONTH_HALF_COST_LIMIT = 7;

}
