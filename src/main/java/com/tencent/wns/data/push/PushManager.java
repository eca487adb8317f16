/*
 * Stores and reads push tokens in SharedPreferences; the key constant picks the preferences file
 * and the uin in decimal names the entry.
 */
package com.tencent.wns.data.push;

import android.content.Context;

import com.tencent.base.Global;

public class PushManager {

    public static String VIVO_PUSH_TOKEN = "vivo_push_token";

    public static String OPPO_PUSH_TOKEN = "oppo_push_token";

    public static String HUAWEI_PUSH_TOKEN = "huawei_push_token";

    public static String getPushToken(long uin, String key) {
        Context context = Global.getContext();
        String token = "";
        try {
            // Any failure returns "", the same value as when no token was saved.
            token = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(uin + "", "");
        } catch (Throwable e) {

        }
        return token;
    }

    public static void savePushToken(long uin, String token, String key) {
        Context context = Global.getContext();
        // Unlike getPushToken, failures here reach the caller.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(uin + "", token).commit();
    }

}
