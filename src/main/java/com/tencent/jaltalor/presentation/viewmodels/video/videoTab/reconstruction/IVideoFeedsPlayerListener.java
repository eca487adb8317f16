/*
 * Declares the playback callbacks for one video in a feed. Each receives the item's VodDetailItem
 * and the player's VideoFeedsPlayerStatus, and some add a view, a time and duration pair or a
 * width and height pair. DefaultVideoFeedsPlayerListener implements all of them as no-ops for
 * listeners that need only a few.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction;

import android.view.View;

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;

/**
 * The events of the feeds player for one video item. Written in Java because its Kotlin users
 * differ on which arguments may be null.
 */
public interface IVideoFeedsPlayerListener {
    /**
     * Only this method and onPreparePlay also pass a View.
     */
    void onNetLimit(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v);

    void onPreparePlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v);

    void onStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onFirstStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onStopPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onVideoCompletion(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onVideoError(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onVideoAbnormalStoped(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onVideoBufferStart(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    void onVideoBufferEnd(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);

    /**
     * Carries the current time and the total duration as ints alongside the item.
     */
    void onVideoPlayProgress(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int time, int duration);

    /**
     * Carries the new width and height of the video.
     */
    void onVideoSizeChanged(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int width, int height);

    void onVideoReopen(VodDetailItem model, VideoFeedsPlayerStatus currentStatus);
}
