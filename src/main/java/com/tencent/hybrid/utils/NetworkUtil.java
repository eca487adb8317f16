package com.tencent.hybrid.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network facts a page is told: the connection kind and the carrier.
 */
public class NetworkUtil {

    public static final int OPERATOR_UNKNOWN = 0;
    public static final int OPERATOR_MOBILE = 1;
    public static final int OPERATOR_UNICOM = 2;
    public static final int OPERATOR_TELECOM = 3;

    /**
     * {"type": the kind of connection as HybridConstant's codes, "name": its name}.
     */
    public static JSONObject getNetworkInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("type", Util.getNetWorkType(context));
            info.put("name", Util.getNetWorkTypeString(context));
        } catch (JSONException ignored) {
            // put with a String key and a plain value does not throw
        }
        return info;
    }

    /**
     * The carrier of a SIM from the network code (MCC + MNC) that its IMSI starts with.
     */
    public static int getOperatorType(String imsi) {
        if (imsi == null || imsi.length() < 5) return OPERATOR_UNKNOWN;
        switch (imsi.substring(0, 5)) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OPERATOR_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_TELECOM;
            default:
                return OPERATOR_UNKNOWN;
        }
    }
}
