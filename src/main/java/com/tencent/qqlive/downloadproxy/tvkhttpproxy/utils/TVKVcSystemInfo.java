/*
 * Classifies the current network by asking the system connectivity service for the active network
 * and checking its type.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's network class: 1 on wifi, 2 on another connected network, 0 without one. */
public class TVKVcSystemInfo {
    public static int getNetworkClass(Context context) {
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An absent active network and one that is not connected both give 0, as does a null
        // context or a missing connectivity service.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Every connected type other than wifi, such as mobile, falls into this branch and gives
        // 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
