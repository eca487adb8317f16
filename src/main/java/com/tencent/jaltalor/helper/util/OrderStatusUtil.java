/*
 * Picks a string resource id for the status, then reads its text through the application context,
 * so callers need no context of their own.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

/**
 * The text of an accompany order's status: -2 and -1 cancelled, 0 waiting, 1 confirmed, 2
 * playing, 3 completed; any other status has no text.
 */
public class OrderStatusUtil {
    public static String getStatusText(int status) {
        int res;
        switch (status) {
            // Both cancelled codes fall through to the same text.
            case -2:
            case -1:
                res = R.string.accom_order_status_cancelled;
                break;
            case 0:
                res = R.string.accom_order_status_waiting;
                break;
            case 1:
                res = R.string.accom_order_status_confirmed;
                break;
            case 2:
                res = R.string.accom_order_status_playing;
                break;
            case 3:
                res = R.string.accom_order_status_done;
                break;
            // Unknown statuses return an empty string before any resource lookup, so the caller
            // gets "" rather than null.
            default:
                return "";
        }
        return BaseApplication.getApplicationContext().getString(res);
    }
}
