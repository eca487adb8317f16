// Stand-in for the video ad SDK's SLog: logs through android.util.Log.
package com.tencent.ads.utility;

import android.util.Log;

public class SLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
