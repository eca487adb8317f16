package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

import android.content.Context;

import com.tencent.qqlive.multimedia.TVKSDKMgr;

/** Entry of the download proxy: the application context it works in, and the player SDK's network listener (none is set without the player SDK). */
public class TVKTencentDownloadProxy {
    private static Context applicationContext;
    private static TVKSDKMgr.NetworkListener jceNetWorkUtilsListener;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static TVKSDKMgr.NetworkListener getJceNetWorkUtilsListener() {
        return jceNetWorkUtilsListener;
    }
}
