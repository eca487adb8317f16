/*
 * Contract for a replay seek bar that follows playback progress and duration, keeps a moments
 * response, and exposes a progress bias next to its real duration and progress.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;

public interface IVideoSeekBar {
    void startInitVideo();
    void stopVideoPlay();
    void onGetMoments(QGameMomentRsp momentRsp);
    QGameMomentRsp getMomentRsp();
    void setSeekBarChangeListener(VideoSeekBar.SeekBarStatusChangedListener seekBarChangeListener);
    int getProgressBias();
    void setProgressBias(int bias);
    int getRealDuration();
    int getRealProgress();
    void onVideoPlayProgress(int currentTime, int duration);
    void setVisibility(boolean status);
    boolean isVisibility();
    boolean isEnable();
}
