/*
 * Holds a room's anchor id, game id and program id and writes them into an Intent as one
 * query-style string, stored under the extra key WEEX_PARAMS. A null Intent is logged and left
 * unchanged.
 */
package com.tencent.jaltalor.data.model.weex;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qgplayer.rtmpsdk.QGLog;

/**
 * 直播间跳转WEEX页面参数
 */
public class VideoRoomParams implements IWeexParams {

    private static final String TAG = "VideoRoomParams";

    public static final String PARAM_ANCHOR_ID = "_aid";
    public static final String PARAM_GAME_ID = "_gameid";
    public static final String PARAM_PROGRAM_ID = "_pid";

    private long mAnchorId;

    private String mGameId;

    private String mPid;

    public VideoRoomParams(String gameId, String pId, long anchorId) {
        this.mGameId = gameId;
        this.mPid = pId;
        this.mAnchorId = anchorId;
    }

    @Override
    public void fillUrlParams(Intent intent) {
        if (intent == null) {
            QGLog.e(TAG, "fillUrlParams intent is null");
            return;
        }
        // Builds "_aid=<anchor>&_gameid=<game>&_pid=<pid>". For anchor 42, game null and pid "7"
        // this gives "_aid=42&_gameid=&_pid=7". Null or empty ids become empty values rather than
        // the text null.
        StringBuilder buf = new StringBuilder();
        buf.append(PARAM_ANCHOR_ID).append("=").append(mAnchorId).append("&");
        buf.append(PARAM_GAME_ID).append("=").append(TextUtils.isEmpty(mGameId) ? "" : mGameId).append("&");
        buf.append(PARAM_PROGRAM_ID).append("=").append(TextUtils.isEmpty(mPid) ? "" : mPid);
        intent.putExtra(WEEX_PARAMS, buf.toString());
    }
}
