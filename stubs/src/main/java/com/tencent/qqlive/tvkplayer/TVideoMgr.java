// Stand-in for the TVK player SDK's TVideoMgr: the SDK's setup with the app's keys (kept; there is no player engine).
package com.tencent.qqlive.tvkplayer;

import android.content.Context;

public class TVideoMgr {
    private static int appId;

    public static void init(Context context, int appId, String appKey, String appVersion) {
        TVideoMgr.appId = appId;
    }

    public static boolean isInit() {
        return appId != 0;
    }
}
