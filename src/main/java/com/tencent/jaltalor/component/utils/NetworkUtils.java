/*
 * Reads the active network from ConnectivityManager and sorts it into the NETWORK_TYPE_ codes,
 * which getNetWorkName turns into short names. getOperatorType works apart from that, on an IMSI
 * string. Each query asks the system again and nothing is cached.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The state of the device's network: whether it is up, its kind, and the SIM's carrier.
 */
public class NetworkUtils {
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_2G = 2;
    public static final int NETWORK_TYPE_3G = 3;
    public static final int NETWORK_TYPE_4G = 4;

    public static final int OPERATOR_UNKNOWN = 0;
    public static final int OPERATOR_MOBILE = 1;
    public static final int OPERATOR_UNICOM = 2;
    public static final int OPERATOR_TELECOM = 3;

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network or no connectivity service, which the callers read
        // as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** NETWORK_TYPE_*: Wi-Fi, the mobile generation, or unknown when not connected. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is still connecting counts as unknown, not as its kind.
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_TYPE_WIFI;
        }
        // A network that is neither Wi-Fi nor mobile, such as Ethernet or Bluetooth, gives
        // unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_TYPE_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_TYPE_2G;
            // NR is grouped with LTE, so a 5G connection reports as 4G.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_TYPE_4G;
            // Every subtype not listed above falls here as 3G, including NETWORK_TYPE_UNKNOWN and
            // the UMTS, HSPA and EVDO families.
            default:
                return NETWORK_TYPE_3G;
        }
    }

    /** "wifi", "2g", "3g", "4g", or "unknown". */
    public static String getNetWorkName(Context context) {
        switch (getNetworkType(context)) {
            case NETWORK_TYPE_WIFI:
                return "wifi";
            case NETWORK_TYPE_2G:
                return "2g";
            case NETWORK_TYPE_3G:
                return "3g";
            case NETWORK_TYPE_4G:
                return "4g";
            default:
                return "unknown";
        }
    }

    /** OPERATOR_* of the carrier that the IMSI's MCC+MNC names. */
    public static int getOperatorType(String imsi) {
        // An IMSI with fewer than five characters can't hold the prefix, so substring is never
        // reached.
        if (imsi == null || imsi.length() < 5) {
            return OPERATOR_UNKNOWN;
        }
        // Only the first five digits count: "460011234567890" gives "46001", which is
        // OPERATOR_UNICOM.
        switch (imsi.substring(0, 5)) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return OPERATOR_MOBILE;
            case "46001": case "46006": case "46009":
                return OPERATOR_UNICOM;
            case "46003": case "46005": case "46011":
                return OPERATOR_TELECOM;
            default:
                return OPERATOR_UNKNOWN;
        }
    }
}
