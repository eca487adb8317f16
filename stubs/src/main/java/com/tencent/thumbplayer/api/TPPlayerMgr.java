// Stand-in for ThumbPlayer's TPPlayerMgr: the SDK's setup and its log sink (the stand-in player logs nothing).
package com.tencent.thumbplayer.api;

import android.content.Context;

public final class TPPlayerMgr {
    public interface OnLogListener {
        int v(String tag, String msg);

        int d(String tag, String msg);

        int i(String tag, String msg);

        int w(String tag, String msg);

        int e(String tag, String msg);
    }

    private TPPlayerMgr() {
    }

    public static void initSdk(Context context, String guid, int platform) {
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setOnLogListener(OnLogListener listener) {
    }
}
