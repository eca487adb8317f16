// Stand-in for the TVK player SDK's ITVKUrlGetter: asks the video-info service for the play URL of a video.
package com.tencent.qqlive.tvkplayer.vinfo;

import android.content.Context;

public interface ITVKUrlGetter {
    interface OnGetUrlListener {
        void onGetUrl(ITVKUrlGetter getter, int code, String playUrl, ExtraVideoInfo extraInfo, TVKNetVideoInfo videoNetInfo);

        void onGetUrlFailed(ITVKUrlGetter getter, int subErrorType, int errorCode, int extraInfoType, Object extraInfo);
    }

    /** What the service adds to a URL (nothing here). */
    class ExtraVideoInfo {
    }

    void setOnGetUrlListener(OnGetUrlListener listener);

    void getPlayInfo(Context context, TVKUserInfo userInfo, TVKPlayerVideoInfo videoInfo, String definition, int scene);
}
