package com.tencent.jaltalor.presentation.viewmodels.video.videotab;

import com.tencent.jaltalor.data.model.video.tab.VideoTabItem;

/**
 * Reports of the floating video player of the video tab, one per user action or play event.
 * The play duration comes in seconds, as text.
 */
public interface VideoReportListener {
    void reportClick(VideoTabItem item);

    void reportPlay(VideoTabItem item);

    void reportVideoStart(VideoTabItem item);

    void reportPause(VideoTabItem item);

    void reportPlayDuration(String seconds, VideoTabItem item);

    void reportDanmakuShow(VideoTabItem item);

    void reportDanmakuClose(VideoTabItem item);

    void reportDanmakuEnd(VideoTabItem item);

    void reportSendDanmaku(VideoTabItem item);

    void reportFollowBtnExposure(VideoTabItem item);

    void reportFollowSuccess(VideoTabItem item);
}
