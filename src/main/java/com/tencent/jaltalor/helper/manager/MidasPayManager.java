/*
 * Starts a diamond recharge through GiftManager and turns gift JSON into the text shown for a gift
 * combo.
 */
package com.tencent.jaltalor.helper.manager;

import android.app.Activity;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.midas.api.IAPMidasPayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 米大师支付入口: 以钻石购买启动充值, 结果交给回调
 */
public class MidasPayManager {

    public static void pay(Activity activity, IAPMidasPayCallBack callback, String saveValue) {
        GiftManager.goRecharge(activity, callback, saveValue, PayManager.PURCHASETYPE_DIAMOND);
    }

    /**
     * 解析礼物数据(JSON), 解析失败时返回null
     */
    public static JSONObject parseGiftData(String giftData) {
        // Only JSONException is caught, so malformed text gives null.
        try {
            return new JSONObject(giftData);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 礼物连发展示的内容: 送出N个礼物名
     */
    public static String buildGiftContent(JSONObject gift) {
        if (gift == null) {
            return "";
        }
        // A gift of count 3 named X gives "送出3个X"; a missing count reads as 1 and a missing name
        // as "".
        return "送出" + gift.optInt(VideoDanmaku.EXT_KEY_GIFT_NUM, 1) + "个" + gift.optString(VideoDanmaku.EXT_KEY_GIFT_NAME);
    }
}
