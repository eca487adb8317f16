/*
 * Maps the active network to a report code: wifi, 3G or 4G by mobile subtype, otherwise UNKNOWN.
 */
package com.tencent.cloudgame.pluginsdk.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The network type as the plugin's reports name it (CloudGameEventConst.NetWork).
 */
public class NetworkUtil {

    public static int getReportNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network or a network that is not connected all
        // report UNKNOWN.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CloudGameEventConst.NetWork.UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return CloudGameEventConst.NetWork.WIFI;
        }
        // Types other than wifi and mobile, such as ethernet, report UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return CloudGameEventConst.NetWork.UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
            // NR is reported the same as LTE, so 5G connections count as 4G.
            case TelephonyManager.NETWORK_TYPE_NR:
                return CloudGameEventConst.NetWork._4G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return CloudGameEventConst.NetWork._3G;
            // Any subtype not listed, including 2G ones such as EDGE or GPRS, reports UNKNOWN.
            default:
                return CloudGameEventConst.NetWork.UNKNOWN;
        }
    }
}
