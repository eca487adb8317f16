package com.tencent.jaltalor.helper.constant;

/**
 * 礼物面板的常量设定
 */
public class GiftConstant {

    // 连击成功的响应时间
    public final static int COMBO_INTERVAL_TIME = 3000;
    // 余额不足的响应错误码
    public final static int INSUFFICIENT_BALANCE = 1004;
}
