package com.tencent.jaltalor.component.utils.network;

import android.content.Context;

import com.tencent.jaltalor.component.utils.NetworkUtils;

/**
 * Network state for reports: availability, the type as a number (NetworkUtils.NETWORK_TYPE_*)
 * and as a name.
 */
public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static int getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static String getNetType(Context context) {
        return NetworkUtils.getNetWorkName(context);
    }
}
