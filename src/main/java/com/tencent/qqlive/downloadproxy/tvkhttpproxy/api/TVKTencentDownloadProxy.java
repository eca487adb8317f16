package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

import android.content.Context;

/** Entry of the download proxy: the application context it works in. */
public class TVKTencentDownloadProxy {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
