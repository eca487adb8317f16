// Stand-in for the TVK player SDK's TVKUrlGetter. The video-info service is not part of this build: every request
// ends, on the main thread, with onGetUrlFailed (ERR_NO_SERVICE).
package com.tencent.qqlive.tvkplayer.vinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TVKUrlGetter implements ITVKUrlGetter {
    public static final int ERR_NO_SERVICE = 111001;
    private OnGetUrlListener listener;

    @Override
    public void setOnGetUrlListener(OnGetUrlListener listener) {
        this.listener = listener;
    }

    @Override
    public void getPlayInfo(Context context, TVKUserInfo userInfo, TVKPlayerVideoInfo videoInfo, String definition, int scene) {
        final OnGetUrlListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetUrlFailed(this, 0, ERR_NO_SERVICE, 0, null));
    }
}
