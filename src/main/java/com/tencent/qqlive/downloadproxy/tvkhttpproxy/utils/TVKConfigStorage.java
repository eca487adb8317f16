/*
 * Keeps one string, the download proxy's server config, in a private shared-preferences file. Both
 * methods use the same file name and key, so a later get returns what set stored.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils;

import android.content.Context;

/** The download proxy's server config, kept in the app's preferences. */
public class TVKConfigStorage {
    private static final String PREFS = "tvk_download_proxy";
    private static final String KEY = "down_proxy_config";

    public static String getDownProxyConfig(Context context) {
        // Returns the empty string when no config has been stored yet.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void setDownProxyConfig(Context context, String config) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate get already sees the new config.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, config).apply();
    }
}
