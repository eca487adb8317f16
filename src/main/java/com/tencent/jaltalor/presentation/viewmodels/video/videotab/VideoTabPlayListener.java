package com.tencent.jaltalor.presentation.viewmodels.video.videotab;

/**
 * What the floating video player of the video tab asks its screen to do: its buttons (back, more,
 * report, complain, danmaku, gift) and the end of a video.
 */
public interface VideoTabPlayListener {
    void onBackClick();

    void onMoreClick(VideoItemViewModel item);

    void onReportClick(VideoItemViewModel item);

    void onComplainClick(VideoItemViewModel item);

    void onSendDanmakuClick(VideoItemViewModel item);

    void onGiftClick(VideoItemViewModel item);

    void onPlayComplete(VideoItemViewModel item);
}
