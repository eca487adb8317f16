package com.tencent.jaltalor.helper.manager;

import android.app.Activity;

import com.tencent.midas.api.IAPMidasPayCallBack;

/**
 * 米大师支付入口: 以钻石购买启动充值, 结果交给回调
 */
public class MidasPayManager {

    public static void pay(Activity activity, IAPMidasPayCallBack callback, String saveValue) {
        GiftManager.goRecharge(activity, callback, saveValue, PayManager.PURCHASETYPE_DIAMOND);
    }
}
