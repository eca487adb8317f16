/*
 * Callbacks a video controller widget uses to reach its host: getting the player, going back,
 * starting, pausing and seeking playback and danmaku, switching between live and on-demand, and
 * reopening at a clarity with an optional position.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

public interface VideoControllerListener {

    VideoController getVideoPlayer();

    void handleBack();

    void startPlayVideo();

    void startPlayDanmaku();

    void pauseOrResumeDanmakuPlay(boolean isPlaying);

    void stopPlayDanmaku();

    void startOrPausePlay(boolean isPlaying);

    void changePlayOnSeek(int pos);

    void switchLive2Demand(int duration);

    void switchDemand2Live();

    void reOpen(int sType, ClarifyInfo mCurrentClarify);

    void reOpen(int sType, ClarifyInfo mCurrentClarify, int position);

    int getNonNetworkViewVisible();
}
