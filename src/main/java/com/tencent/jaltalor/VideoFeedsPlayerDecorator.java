/*
 * Base type for one decorator of the video feed player listener. Each event hook is an empty
 * no-op, so a subclass overrides only the events it needs. VideoFeedsPlayerDecorators calls these
 * hooks in list order, and a decorator reaches its whole set through getDecorators.
 */
package com.tencent.jaltalor;

import android.view.View;

import com.syteza.base.Decorator;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.DefaultVideoFeedsPlayerListener;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus;

public abstract class VideoFeedsPlayerDecorator extends Decorator<DefaultVideoFeedsPlayerListener> {

    /**
     * Casts the inherited decoratorSet field. This throws ClassCastException if the decorator sits
     * in any other kind of set, and yields null if that field is null.
     */
    protected final VideoFeedsPlayerDecorators getDecorators() {
        return (VideoFeedsPlayerDecorators) decoratorSet;
    }

    /**
     * Opt-in veto. A decorator implementing this is polled by
     * VideoFeedsPlayerDecorators.isSuspendPlay, and one true answer makes the whole set report
     * true without asking later decorators.
     */
    public interface NetCheckInstigator {
        boolean isSuspendPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int showType);
    }

    /**
     * Receives the player relayed by VideoFeedsPlayerDecoratedAct.onGetVideoFeedsPlayer; the
     * default does nothing.
     */
    public void onGetVideoFeedsPlayer(VideoFeedsPlayer player) {
    }

    public void release() {
    }

    /**
     * Also gets the View passed to the listener's onNetLimit; empty by default.
     */
    public void onNetLimit(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
    }

    //开始准备播放
    public void onPreparePlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
    }

    //开始播放
    public void onStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //正常播放
    public void onFirstStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //停止播放
    public void onStopPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //播放完成
    public void onVideoCompletion(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //播放出错
    public void onVideoError(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //播放异常结束
    public void onVideoAbnormalStoped(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }

    //视频缓冲开始
    public void onVideoBufferStart(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {

    }

    //视频缓冲结束
    public void onVideoBufferEnd(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {

    }

    //视频播放进度条
    public void onVideoPlayProgress(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int time, int duration) {
    }

    /**
     * Receives the new video width and height unchanged; empty by default.
     */
    public void onVideoSizeChanged(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int width, int height) {

    }

    /**
     * Empty by default; reached from onVideoReopen of the decorated listener after its base
     * handling.
     */
    public void onVideoReopen(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
    }
}
