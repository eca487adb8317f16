/*
 * Runs a video room driven by a Weex page: once room info is ready, it plays the context's playUrl
 * and builds the widgets. For video type 3 it also attaches a player callback that times each
 * continuous stretch of playback with the server clock and reports it. On destroy, that callback
 * is told the video stopped before it is removed, so the last stretch is still reported.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback;
import com.tencent.jaltalor.domain.interactor.pay.GetPayUserInfo;
import com.tencent.jaltalor.helper.util.ReportConfig;

public class WeexVideoRoom extends BaseVideoRoom {

    @Override
    protected void videoRoomInited() {
        // 房间信息初始化完毕
        mRoomContext.videoPlayId = mRoomContext.playUrl;
        mVideoModel.getPlayHandler().handlePlay();

        createWidget();

        if (mRoomContext.videoType == 3) {
            addVideoPlayerCallback(videoPlayerCallback);
        }
    }


    @Override
    public void initVideoRoom() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroy(boolean disConnect) {
        super.onDestroy(disConnect);
        if (mRoomContext.videoType == 3) {
            // Called before removal so that a stretch still being timed is reported instead of
            // dropped.
            videoPlayerCallback.onVideoStoped();
            removeVideoPlayerCallback(videoPlayerCallback);
        }
    }

    @Override
    public GetPayUserInfo getPayInfoRequest() {
        return null;
    }

    @Override
    public String getVideoRequestId() {
        return null;
    }

    private VideoPlayerCallback videoPlayerCallback = new BaseVideoPlayCallback() {
        // Server time at which the current stretch of playback began; 0 means no stretch is being
        // timed.
        private long lastServerTime = 0;

        // Reports the time elapsed since lastServerTime, but only when a start was recorded and
        // the time is positive, and then clears the start. So a pause followed by a stop reports
        // once. For example, prepared at 1000 and paused at 1600 reports 600.
        private void reportPlayDuration() {
            long duration = BaseApplication.getBaseApplication().getServerTime() - lastServerTime;
            if (lastServerTime > 0 && duration > 0) {
                ReportConfig.newBuilder("10030103")
                        .setGameId(mRoomContext.getGameId())
                        .setVideoId(mRoomContext.videoRequestId)
                        .setFlagType(mRoomContext.channelSourceType)
                        .setAnchorId(mRoomContext.anchorId)
                        .setContent(String.valueOf(mRoomContext.fromPage))
                        .setVideoDuration(duration)
                        .setTraceId(mRoomContext.traceId)
                        .setPosition("1")
                        .report();
            }
            lastServerTime = 0;
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        @Override
        public void onVideoPrepared() {
            lastServerTime = BaseApplication.getBaseApplication().getServerTime();
        }

        @Override
        public void onVideoPauseOrPlay(boolean pause) {
            if (pause) {
                reportPlayDuration();
            } else {
                // Resuming starts a new stretch, so only time spent playing is reported.
                lastServerTime = BaseApplication.getBaseApplication().getServerTime();
            }
        }

        @Override
        public void onVideoCompletion() {
            getDecorators().onVideoCompletion();
            reportPlayDuration();
        }

        @Override
        public void onVideoError(int errorCode) {
            reportPlayDuration();
        }

        @Override
        public void onVideoStoped() {
            reportPlayDuration();
        }
    };

}
