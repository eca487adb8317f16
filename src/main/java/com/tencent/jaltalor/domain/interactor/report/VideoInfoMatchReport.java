/*
 * Compares the play id a video room was opened with, read from the launching Intent, against the
 * id actually chosen, and sends the outcome as an analytics event. The constructor does all the
 * work: it picks the old and new ids by provider type, decides whether they match, and stores a
 * status plus an elapsed time. report() only formats those stored fields into a string map. Build
 * it once the play result is known, then call report().
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants;

import java.util.HashMap;
import java.util.List;

/**
 * 视频信息match 上报
 */
public class VideoInfoMatchReport {

    private static final String REPORT_EVENT_NAME = "jaltalor_home_video_info_match";
    private static final String TAG = "VideoInfoMatchReport";

    /**
     * Values sent as "status": EMPTY when the intent carried no old id, SUCCESS only when the ids
     * match and playback succeeded, FAILED otherwise.
     */
    private static final int STATUS_FAILED = 0;
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_EMPTY = 2;

    private String mOldVideoPlayId;
    private String mNewVideoPlayId;
    private long mAnchorId;
    private int mVideoProvider;
    private int mVideoType;
    private int mStatus;

    /**
     * Milliseconds from the intent's "data_time" to construction; stays -1 when that extra is
     * missing or not positive.
     */
    private long mTimeSpan = -1;

    public VideoInfoMatchReport(@NonNull Intent intent,
                                @NonNull String newPlayId,
                                boolean playSuccess,
                                @NonNull VideoRoomContext context) {
        mAnchorId = context.anchorId;
        mVideoProvider = context.videoProvider;
        mVideoType = context.videoType;
        boolean isUrlMatch;

        // For this provider the old id is a URL checked against the stream list, and the new id is
        // the default-clarity stream URL rather than newPlayId.
        if (VideoPlayerConstants.isTxCloudProvider(context.videoProvider)) {
            if (intent.hasExtra("pu")) {
                mOldVideoPlayId = intent.getStringExtra("pu");
            }

            if (intent.hasExtra("data_time")) {
                long dataTime = intent.getLongExtra("data_time", -1);
                boolean isFromWep = intent.getBooleanExtra("is_from_web", false);
                if (dataTime > 0) {
                    // Subtracts dataTime from wall-clock time when "is_from_web" is true and from
                    // elapsedRealtime() otherwise; e.g. dataTime 5000 with elapsedRealtime 5800
                    // gives 800.
                    mTimeSpan = (isFromWep ? System.currentTimeMillis() : SystemClock.elapsedRealtime()) - dataTime;
                }
            }

            mNewVideoPlayId = getDefaultVideoPlayUrl(context);

            isUrlMatch = false;
            // A match needs the old URL to equal the videoUrl of any stream, not only the default
            // one; an empty old id or an empty stream list leaves isUrlMatch false.
            if (!TextUtils.isEmpty(mOldVideoPlayId)) {
                if (context.videoStreamInfos != null && context.videoStreamInfos.size() > 0) {
                    for (VideoStreamInfo info : context.videoStreamInfos) {
                        if (TextUtils.equals(mOldVideoPlayId, info.videoUrl)) {
                            isUrlMatch = true;
                            break;
                        }
                    }
                }
            }
        } else {
            if (intent.hasExtra("channelId")) {
                mOldVideoPlayId = intent.getStringExtra("channelId");
            }
            mNewVideoPlayId = newPlayId;

            // Other providers compare the "channelId" extra directly with newPlayId;
            // TextUtils.equals treats two nulls as equal, but the empty check below turns that
            // case into EMPTY.
            isUrlMatch = TextUtils.equals(mOldVideoPlayId, newPlayId);
        }

        if (TextUtils.isEmpty(mOldVideoPlayId)) {
            mStatus = STATUS_EMPTY;
        } else {
            if (isUrlMatch && playSuccess) {
                mStatus = STATUS_SUCCESS;
            } else {
                mStatus = STATUS_FAILED;
            }
        }
    }

    /**
     * Returns the videoUrl of the first stream whose levelType equals defaultClarify, else of
     * index 0; e.g. levels [1,2,3] with defaultClarify 2 give index 1, with 5 give index 0.
     * Returns an empty string when there are no streams.
     */
    private String getDefaultVideoPlayUrl(VideoRoomContext context) {
        String defaultVideoPlayUrl = "";

        if (context.videoStreamInfos == null || context.videoStreamInfos.size() <= 0) {
            return defaultVideoPlayUrl;
        }

        List<VideoStreamInfo> data = context.videoStreamInfos;

        int defaultIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            VideoStreamInfo info = data.get(i);

            if (context.defaultClarify == info.levelType) {
                defaultIndex = i;
                break;
            }
        }

        if (data.size() > defaultIndex) {
            defaultVideoPlayUrl = data.get(defaultIndex).videoUrl;
        }

        return defaultVideoPlayUrl;
    }


    public void report() {
        GLog.i(TAG, "onUploadLogFile status=" + mStatus + ", anchorId=" + mAnchorId);
        HashMap<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(mStatus));
        params.put("anchorId", String.valueOf(mAnchorId));
        // On success both ids are sent as empty strings, so only mismatches and failures carry the
        // compared values.
        if (mStatus != STATUS_SUCCESS) {
            params.put("newPlayId", mNewVideoPlayId);
            params.put("oldPlayId", mOldVideoPlayId);
        } else {
            params.put("newPlayId", "");
            params.put("oldPlayId", "");
        }
        params.put("videoType", String.valueOf(mVideoType));
        params.put("videoProvider", String.valueOf(mVideoProvider));
        params.put("timeSpan", String.valueOf(mTimeSpan));
        ReportUtil.reportMtaEventWithExtras(REPORT_EVENT_NAME, params);
    }

}
