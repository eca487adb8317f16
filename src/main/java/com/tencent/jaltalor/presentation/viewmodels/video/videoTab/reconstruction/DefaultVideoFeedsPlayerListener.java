/*
 * Implements every callback of IVideoFeedsPlayerListener with an empty body, so a listener can
 * extend it and override only the events it needs while the others are ignored. No method returns
 * a value, touches state or calls another one, so overriding one event never changes how the
 * others behave, and calling super from an override does nothing.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction;

import android.view.View;

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;

/**
 * Player listener whose every event does nothing, so a subclass overrides only what it handles.
 */
public class DefaultVideoFeedsPlayerListener implements IVideoFeedsPlayerListener {
    @Override
    public void onNetLimit(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
    }

    @Override
    public void onPreparePlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
    }

    @Override
    public void onStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onFirstStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onStopPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoCompletion(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoError(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoAbnormalStoped(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoBufferStart(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoBufferEnd(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    @Override
    public void onVideoPlayProgress(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int time, int duration) {
    }

    @Override
    public void onVideoSizeChanged(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int width, int height) {
    }

    @Override
    public void onVideoReopen(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }
}
