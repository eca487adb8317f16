package com.tencent.wnsnetsdk.common.setting;

import android.content.Context;

import com.tencent.base.Global;

/**
 * Keeps the last settings the server sent, so they apply from the next start.
 */
public class SettingDB {
    private static final String PREFS = "wns_net_setting";
    private static final String KEY = "setting";

    public static String loadSetting() {
        return Global.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void saveSetting(String setting) {
        Global.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, setting).apply();
    }
}
