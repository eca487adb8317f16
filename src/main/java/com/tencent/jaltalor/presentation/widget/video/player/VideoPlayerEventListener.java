/*
 * Callbacks a player reports during playback: prepared, progress with current position and
 * duration, play press, pause and resume, mute, completion, cancel and error codes.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

/**
 * 视频播放过程中的事件回调
 */
public interface VideoPlayerEventListener {

    void onVideoPrepared();

    void onVideoComplete();

    void onVideoUpdate(int current, int duration);

    void onVideoPlayPress();

    void onVideoResume();

    void onVideoPause();

    void onVideoCancel();

    void onVideoMute(boolean isMute);

    void onVideoError(int errorCode);
}
