/*
 * Drives an on-demand video room: on init or refresh it takes the request id, program id, anchor
 * id and source page from the shared room context, then starts two independent async requests, one
 * for a list of videos and one for this video's details. A successful detail load fills the room
 * context, may switch the player provider, starts playback, builds widgets and notifies
 * decorators. A player callback, registered once the provider is known, reports play time per
 * segment. Pause bookkeeping shared with onStop and onDestroy gives the total watched time, which
 * is reported when the room is destroyed.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo;
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback;
import com.tencent.jaltalor.domain.interactor.pay.GetPayUserInfo;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.GetDemandVideoInfo;
import com.tencent.jaltalor.domain.interactor.video.GetVideoList;
import com.tencent.jaltalor.domain.interactor.video.ReportVodWatchInfo;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.ShareVodReporterKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.ReportPlayDurationCompleteAction;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.ReportPlayDurationErrorAction;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the room under the same tag that beforeOpenActivity looks for in a URL, declares the
 * typed parameters it expects, and names the activity that hosts it.
 */
@ClassMetaLists(tags = "demand/room", requires = "{\"aid\":\"long\",\"vid\":\"string\",\"traceId\":\"string\",\"source\":\"int\",\"action\":\"string\"," +
        "\"album_id\":\"long\",\"high_light_id\":\"long\"}", provides = "com.tencent.jaltalor.presentation.activity.VideoRoomActivity", main = "点播间")
public class DemandVideoRoom extends BaseVideoRoom {

    /**
     * Passed to GetVideoList with the anchor id and program id; a new request is built on each
     * getVideoStatus call.
     */
    private static final int GET_VIDEO_NUM = 2;

    private static final String TAG = "DemandVideoRoom";

    /**
     * Starts from the room context; if it is zero or negative, the anchor id from the loaded video
     * info replaces it and anchor info is fetched again.
     */
    private long mAchorId;

    private String mVideoPlayId;

    private int mSourcePage = 0;

    /**
     * Server time of the first onVideoPrepared; it stays 0 until then, so reportWatchedTime then
     * reports only the watched seconds carried in from before the room.
     */
    private long mFirstStartPlayTime = 0;

    /**
     * Server time when the current pause began, or 0 when not paused; it is only set while 0, so
     * repeated pause signals such as a pause followed by onStop keep the earliest start.
     */
    private long mStartPauseTime = 0;

    /**
     * Grows in accumulatePauseTime, in getServerTime units; e.g. pauses of 4 and 6 give 10, which
     * reportWatchedTime subtracts.
     */
    private long mTotalPausedTime = 0; //点播间存在暂停的情况，记录暂停的时间

    @Override
    public void initVideoRoom() {
        initData();
    }

    private void initData() {
        // getVideoRequestId falls back to vodId when the request id is empty, so the program id is
        // set from that value before it is read back below.
        mRoomContext.setVideoProgramId(getVideoRequestId());
        mVideoPlayId = mRoomContext.getProgramId();
        mAchorId = mRoomContext.anchorId;
        mSourcePage = mRoomContext.fromPage;
        // Both requests run asynchronously; anchor info is fetched here with the context's anchor
        // id and may be fetched again once video info arrives.
        getVideoStatus(null);
        getAnchorInfo(mAchorId);
    }

    /**
     * Failure path of the detail request: widgets are still created so the room gets its UI, and
     * decorators are told the load failed.
     */
    private Consumer<Throwable> handleGetVideoStatusFail = e -> {
        GLog.e(TAG, "handleGetVideoStatusFail, " + e.getMessage());
        createWidget();
        getDecorators().onGetVideoInfoFail();
    };

    /**
     * Lets a caller run code after the video details load; initData passes null, so nothing runs
     * then.
     */
    public interface GetVideosSuccessCallback {
        void onGetVideosSuccess();
    }

    private void getVideoStatus(@Nullable GetVideosSuccessCallback getVideosSuccessCallback) {
        VideoRepositoryImpl videoRepo = VideoRepositoryImpl.getInstance();
        DemandVideoRepositoryImpl demand = DemandVideoRepositoryImpl.getInstance();
        GetVideoList getVideosCase = new GetVideoList(videoRepo, mAchorId, GET_VIDEO_NUM, 0, false, mVideoPlayId);
        GLog.i(TAG, "start getVideoStatus, videoId = " + mRoomContext.videoRequestId);
        // Held in the composite disposable along with the detail request; on error decorators
        // receive null instead of a list, so they must accept null.
        mCompositeDisposable.add(getVideosCase.execute().subscribe(
                videos -> {
                    GLog.i(TAG, "getvideos success");
                    getDecorators().onGetVideos(videos);
                },
                e -> {
                    GLog.e(TAG, e.toString());
                    getDecorators().onGetVideos(null);
                }
        ));

        GetDemandVideoInfo getDemandVideoInfo = new GetDemandVideoInfo(demand, mRoomContext.videoRequestId);
        mCompositeDisposable.add(getDemandVideoInfo.execute().subscribe((videoInfo) -> {
            GLog.i(TAG, "handleGetVideoStatusSuccess");
            // These fields are copied before handlePlay and createWidget run below, so those steps
            // see the loaded stream and cache settings.
            mRoomContext.updateRoomContext(videoInfo, mVideoModel.getIntent(), true);
            mRoomContext.setVideoGameId(videoInfo.gameId);
            mRoomContext.videoStreamInfos = videoInfo.videoStreamInfos;
            mRoomContext.useP2P = videoInfo.useP2P;
            mRoomContext.minCacheTimeByP2P = videoInfo.minCacheTimeByP2P;
            mRoomContext.maxCacheTimeByP2P = videoInfo.maxCacheTimeByP2P;
            mRoomContext.cloudVideoModeByP2P = videoInfo.cloudVideoModeByP2P;
            mRoomContext.minCacheTime = videoInfo.minCacheTime;
            mRoomContext.maxCacheTime = videoInfo.maxCacheTime;
            mRoomContext.cloudVideoMode = videoInfo.cloud_video_mode;
            // Overwrites the program id with the response's vid; mVideoPlayId keeps the value read
            // in initData and is what videoPlayId receives below.
            mRoomContext.setVideoProgramId(videoInfo.vid);
            mRoomContext.videoAnchorFace = videoInfo.anchorFace;
            mRoomContext.videoTitle = videoInfo.videoTitle;
            mRoomContext.aiConfig = videoInfo.aiConfig;
            // 灰度开启且支持原生解码时切换播放器
            if (mRoomContext.videoProvider == 2
                    && GrayFeaturesConfigManager.getInstance().getConfigIntValue(
                    "qggame_egame_live_gray_android",
                    "QGPlayerQGVod") == 1
                    && QGPlayerNativeManager.couldNativeVideoDecode()) {
                // Only provider 2 is changed, to 4, and only when the config value is 1 and native
                // decode is possible; any other provider is left as loaded.
                mRoomContext.videoProvider = 4;
            }
            mRoomContext.videoPlayId = mVideoPlayId;
            mRoomContext.videoPlayType = 4;
            ReportConfig.newBuilder("10030102")
                    .setGameId(mRoomContext.getGameId())
                    .setVideoId(mRoomContext.videoRequestId)
                    .setOpertype("1")
                    .setFlagType(mRoomContext.channelSourceType)
                    .setAnchorId(mRoomContext.anchorId)
                    .setContent(String.valueOf(mSourcePage))
                    .setTraceId(mRoomContext.traceId)
                    .setPosition("1")
                    .report();
            setVideoTitle(videoInfo.videoTitle);
            mVideoModel.getPlayHandler().handlePlay();

            createWidget();

            // A missing anchor id is filled from the response and anchor info is fetched again; a
            // positive id from the context is kept even if the response differs.
            if (mAchorId <= 0) {
                GLog.i(TAG, "mAnchor is 0");
                mAchorId = videoInfo.anchorId;
                getAnchorInfo(mAchorId);
            }
            getDecorators().onGetVideoInfoSuccess(videoInfo);

            // The optional callback runs after decorators have the video info but before the AI
            // clarity switch is initialised.
            if (getVideosSuccessCallback != null) {
                getVideosSuccessCallback.onGetVideosSuccess();
            }

            getDecorators().onAiClarifySwitchInit();

        }, handleGetVideoStatusFail));
    }

    @Override
    public void share() {
        // Sharing needs a non-zero anchor id and a context; otherwise only a toast is shown.
        if (mRoomContext.anchorId != 0 && mContext != null) {
            // 分享
            List<WebViewHelper.MatcherPattern> replacements = new ArrayList<>();
            replacements.add(new WebViewHelper.MatcherPattern("{anchorid}", "" + mRoomContext.anchorId)); // 主播id
            replacements.add(new WebViewHelper.MatcherPattern("{videoId}", "" + mRoomContext.videoPlayId));
            // The share link comes from the vod URL template with its placeholders filled; e.g.
            // anchor 123 and play id v9 replace {anchorid} and {videoId} with 123 and v9.
            ShareDetail shareDetail = new ShareDetail(mRoomContext.videoTitle,
                    mContext.getString(R.string.dialog_content_demand_video_room_share),
                    WebViewHelper.getInstance().getUrlByType("vod",
                            replacements),
                    mRoomContext.videoAnchorFace, "03", mRoomContext.videoPlayId);
            GLog.i(TAG, "videoId: " + mRoomContext.videoPlayId);
            mShareDialog = ShareDialog.create(mContext);
            // Each item click sends a report carrying ext3 "2" and the chosen package; a
            // successful share is reported with the returned medias and the vod id.
            mShareDialog.setShareListener(new ShareListener() {
                @Override
                public void onItemClick(@NotNull String pkg) {
                    int screenOrien = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getBaseApplication().getApplication());
                    boolean isPortrait = screenOrien == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    ReportConfig.newBuilder("10030105")
                            .setOpertype("56")
                            .setAnchorId(mRoomContext.anchorId)
                            .setVideoId(mRoomContext.videoRequestId)
                            .setGameId(mRoomContext.getGameId())
                            .setContent(isPortrait ? "4" : "5")
                            .setExt3("2")
                            .setExt5(pkg)
                            .setPosition("1")
                            .report();
                }

                @Override
                public void onShareSuccess(@NotNull String medias) {
                    //上报分享成功
                    ShareVodReporterKt.shareVodReporter(mCompositeDisposable, medias, mRoomContext.vodId);
                }
            });
            mShareDialog.show(1, mRoomContext.vodId, shareDetail);
            // Orientation is read once here, after the dialog is shown, and picks one of two
            // report ids; the click listener reads it again on each click.
            int screenOrien = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getBaseApplication().getApplication());
            boolean isPortrait = screenOrien == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            ReportConfig.newBuilder(isPortrait ? "10030401" : "10030501")
                    .setOpertype("56")
                    .setAnchorId(mRoomContext.anchorId)
                    .setVideoId(mRoomContext.videoRequestId)
                    .setGameId(mRoomContext.getGameId())
                    .setFlagType(mRoomContext.channelSourceType)
                    .setTraceId(mRoomContext.traceId)
                    .setPosition("1")
                    .report();
            // Same event id as the item-click report, but with ext3 "1" and ext5 "0" instead of
            // "2" and the chosen package.
            ReportConfig.newBuilder("10030105")
                    .setOpertype("56")
                    .setAnchorId(mRoomContext.anchorId)
                    .setVideoId(mRoomContext.videoRequestId)
                    .setGameId(mRoomContext.getGameId())
                    .setContent(isPortrait ? "4" : "5")
                    .setExt3("1")
                    .setExt5("0")
                    .setPosition("1")
                    .report();
        } else {
            QQToast.makeText(mContext, R.string.live_video_share_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void videoRoomInited() {
    }

    @Override
    public void onFetchedVideoProvider(int provider) {
        super.onFetchedVideoProvider(provider);
        // Registers the duration-tracking callback after the base class has handled the provider;
        // onDestroy removes it.
        addVideoPlayerCallback(videoPlayerCallback);
    }

    private VideoPlayerCallback videoPlayerCallback = new BaseVideoPlayCallback() {

        // Server time when the current play segment began, or 0 after a segment was reported;
        // reportDuration sends nothing while it is 0.
        private long lastServerTime = 0;

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onVideoPrepared() {
            // Opens a segment, closes any pending pause, and records the first start only once,
            // for the watched-time total.
            lastServerTime = BaseApplication.getBaseApplication().getServerTime();
            accumulatePauseTime();
            if (mFirstStartPlayTime == 0) {
                mFirstStartPlayTime = lastServerTime;
            }
        }

        @Override
        public void onVideoPauseOrPlay(boolean toPause) {
            // Pausing closes the segment and starts pause timing; resuming ends pause timing and
            // opens a new segment.
            if (toPause) {
                recordVideoPauseBeginTime();
                reportDuration();
            } else {
                accumulatePauseTime();
                lastServerTime = BaseApplication.getBaseApplication().getServerTime();
            }
        }

        @Override
        public void onVideoCompletion() {
            getDecorators().onVideoCompletion();
            reportDuration();
        }

        @Override
        public void onVideoError(int code) {
            reportDuration();
        }

        @Override
        public void onVideoStoped() {
            reportDuration();
        }

        private void reportDuration() {
            // Example: a segment started at 1000 and ending at 1600 reports 600; a zero start or a
            // non-positive difference sends nothing. The start is reset either way, so a stop
            // after a pause does not report the same segment twice.
            long duration = BaseApplication.getBaseApplication().getServerTime() - lastServerTime;
            if (duration > 0 && lastServerTime > 0) {
                ReportConfig.newBuilder("10030103")
                        .setGameId(mRoomContext.getGameId())
                        .setVideoId(mRoomContext.videoRequestId)
                        .setFlagType(mRoomContext.channelSourceType)
                        .setAnchorId(mRoomContext.anchorId)
                        .setContent(String.valueOf(3))
                        .setExtras(String.valueOf(mSourcePage))
                        .setVideoDuration(duration)
                        .setTraceId(mRoomContext.traceId)
                        .setAlgoFlagInfo(mRoomContext.algoData, mRoomContext.relatedId)
                        .setExt3("0")
                        .setPosition("1")
                        .report();
            }
            lastServerTime = 0;
        }
    };

    @Override
    public String getVideoRequestId() {
        // An empty or null request id falls back to vodId and is written into the context, so
        // later reads see it.
        if (TextUtils.isEmpty(mRoomContext.videoRequestId)) {
            mRoomContext.videoRequestId = mRoomContext.vodId;
        }
        return mRoomContext.videoRequestId;
    }

    @Override
    public void refresh() {
        // Reruns the whole init, so both requests are issued again and the anchor info is fetched
        // again.
        initData();
    }

    @Override
    public void onDestroy(boolean isFinishing) {
        super.onDestroy(isFinishing);
        // The callback is removed before the final watch-time report is built from the shared
        // pause fields.
        removeVideoPlayerCallback(videoPlayerCallback);
        reportWatchedTime();
    }

    @SuppressLint("RxLeakedSubscription")
    private void reportWatchedTime() {
        // Closes any open pause first, e.g. one started by onStop, so its length counts in
        // mTotalPausedTime.
        accumulatePauseTime();
        if (mRoomContext != null) {
            long playTime = 0;
            // Example: first play at 1000, now 5000 and 1500 paused gives 2500;
            // watchedSecsBeforeStart is then added.
            if (mFirstStartPlayTime > 0) {
                //扣去暂停的时间
                playTime = BaseApplication.getBaseApplication().getServerTime() - mFirstStartPlayTime - mTotalPausedTime;
            }
            GLog.i(TAG, "FirstStartPlayTime:" + mFirstStartPlayTime + " paused:" + mTotalPausedTime + " play time in room: " + playTime + " pre play time:" + mRoomContext.watchedSecsBeforeStart);
            DemandVideoWatchInfo watchInfo = new DemandVideoWatchInfo();
            watchInfo.setWatchSec(playTime + mRoomContext.watchedSecsBeforeStart);
            watchInfo.setVid(mRoomContext.vodId);
            // Result handling is left to the two actions, which receive the same watchInfo.
            new ReportVodWatchInfo(DemandVideoRepositoryImpl.getInstance(), watchInfo).execute()
                    .subscribe(new ReportPlayDurationCompleteAction(watchInfo), new ReportPlayDurationErrorAction(watchInfo));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the current segment as a stop and then starts pause timing, so time after
        // stopping is subtracted when the room resumes or is destroyed.
        videoPlayerCallback.onVideoStoped();
        recordVideoPauseBeginTime();
    }

    private void recordVideoPauseBeginTime() {
        if (mStartPauseTime == 0) {
            mStartPauseTime = BaseApplication.getBaseApplication().getServerTime();
            GLog.i(TAG, "begin to pause:" + mStartPauseTime);
        }
    }

    private void accumulatePauseTime() {
        // Adds the time from pause start to now only when a pause is open, and resets the start to
        // 0 in every case.
        if (mStartPauseTime > 0) {
            long duration = BaseApplication.getBaseApplication().getServerTime() - mStartPauseTime;
            GLog.i(TAG, "add paused time from " + mTotalPausedTime + " to " + (mTotalPausedTime + duration));
            mTotalPausedTime += duration;
        }
        mStartPauseTime = 0;
    }

    /**
     * Static hook run before opening a URL: only URLs containing "demand/room" get their intent
     * rewritten, copying aid into anchorId (0 if absent), keeping source or defaulting it to 6,
     * and setting video_type 3 and a jump info before the activity hook runs. It returns true for
     * every URL.
     */
    public static boolean beforeOpenActivity(String url, Context context, Intent intent) {
        if (url.contains("demand/room")) {
            long aid = intent.getLongExtra("aid", 0);
            intent.putExtra("anchorId", aid);
            intent.putExtra("source", intent.getIntExtra("source", 6));
            intent.putExtra("video_type", 3);
            intent.putExtra("jump_info", new RoomJumpInfo.Builder(1).build());
            VideoRoomActivity.beforeStartActivity(context, intent);
        }
        return true;
    }


    @Override
    public GetPayUserInfo getPayInfoRequest() {
        // Builds the pay-info request from 0L and the vod id.
        return new GetPayUserInfo(0L, mRoomContext.vodId);
    }
}
