package com.tencent.hybrid.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.tencent.hybrid.HybridConstant;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Pattern;

/**
 * Helpers of the JS bridge: JS string literals, URL schemes, the network type, and logs that hide
 * the login keys that URLs and cookies carry.
 */
public class Util {

    // A name=value pair whose name holds a key, a session id, a token or a ticket.
    private static final Pattern SECRET = Pattern.compile("(?i)(\\b[\\w-]*(?:key|sid|token|ticket)[\\w-]*=)[^&;#\\s]*");

    /**
     * The URL with the values of its key/session/token parameters replaced by "***".
     */
    public static String filterKeyForLog(String url) {
        return url == null ? null : SECRET.matcher(url).replaceAll("$1***");
    }

    /**
     * The cookie string with the values of its key/session/token cookies replaced by "***".
     */
    public static String filterKeyForCookie(String cookie) {
        return filterKeyForLog(cookie);
    }

    /**
     * The version of a WebP decoder the app carries itself; it carries none (the system's has no
     * version to report), so null.
     */
    public static int[] getDecoderVersion() {
        return null;
    }

    /**
     * The connection kind as HybridConstant's NONE, WIFI, G2, G3, G4 or CABLE.
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return HybridConstant.NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return HybridConstant.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return HybridConstant.CABLE;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return HybridConstant.G2;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return HybridConstant.G4;
                    default:
                        return HybridConstant.G3;
                }
            default:
                return HybridConstant.NONE;
        }
    }

    public static String getNetWorkTypeString(Context context) {
        int type = getNetWorkType(context);
        if (type == HybridConstant.WIFI) return "wifi";
        if (type == HybridConstant.G2) return "2g";
        if (type == HybridConstant.G3) return "3g";
        if (type == HybridConstant.G4) return "4g";
        if (type == HybridConstant.CABLE) return "cable";
        return "none";
    }

    /**
     * The scheme of url in lower case, or "" when it has none.
     */
    public static String getSchemeFromUrl(String url) {
        if (url == null) return "";
        String scheme = Uri.parse(url).getScheme();
        return scheme == null ? "" : scheme.toLowerCase();
    }

    public static String getStackTraceString(Throwable t) {
        if (t == null) return "";
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * s as a quoted JS string literal ("null" for null), safe to put into a script.
     */
    public static String toJsString(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '<': sb.append("\\u003c"); break;
                default: sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
