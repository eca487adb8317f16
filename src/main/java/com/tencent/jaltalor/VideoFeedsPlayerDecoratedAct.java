/*
 * Relays video feed player events to a set of pluggable decorators. A caller first passes a
 * Builder to bind, which builds a VideoFeedsPlayerDecorators and binds it back to this listener.
 * After that, each player callback runs the inherited DefaultVideoFeedsPlayerListener behaviour
 * and then passes the same arguments to that set. onGetVideoFeedsPlayer, release and unbind are
 * not player callbacks and go straight to the set, so the set must exist before any of these
 * calls.
 */
package com.tencent.jaltalor;

import android.view.View;

import com.syteza.core.base.Composite;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.DefaultVideoFeedsPlayerListener;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus;

import java.io.Serializable;

public class VideoFeedsPlayerDecoratedAct extends DefaultVideoFeedsPlayerListener {
    /**
     * Null until bind stores a built set. Every forwarding method below dereferences it without a
     * check, so a callback before a successful bind throws NullPointerException.
     */
    private VideoFeedsPlayerDecorators decorators;

    public VideoFeedsPlayerDecoratedAct() {
    }

    public final VideoFeedsPlayerDecorators getDecorators() {
        return decorators;
    }

    /**
     * Any exception from building, the cast or the bind is caught and only printed. If build
     * throws, the field keeps its previous value. If decorators.bind throws, the new set is
     * already stored but not bound.
     */
    public final void bind(Composite.CompositeBuilder builder) {
        try {
            // The cast requires build() to yield a VideoFeedsPlayerDecorators, which is the class
            // the Builder below hands to its super constructor.
            decorators = (VideoFeedsPlayerDecorators) builder.build();
            decorators.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void unbind() {
        decorators.unbind();
    }

    /**
     * Not an override: only the decorators receive the player, with no base listener call first.
     */
    public void onGetVideoFeedsPlayer(VideoFeedsPlayer player) {
        decorators.onGetVideoFeedsPlayer(player);
    }

    public void release() {
        decorators.release();
    }

    @Override
    public void onNetLimit(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
        // The inherited handler runs before the decorators, so the base listener always handles
        // the event ahead of them. Every override below keeps the same order.
        super.onNetLimit(model, currentStatus, v);
        decorators.onNetLimit(model, currentStatus, v);
    }

    @Override
    public void onPreparePlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
        super.onPreparePlay(model, currentStatus, v);
        decorators.onPreparePlay(model, currentStatus, v);
    }

    @Override
    public void onStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onStartPlay(model, currentStatus);
        decorators.onStartPlay(model, currentStatus);
    }

    @Override
    public void onFirstStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onFirstStartPlay(model, currentStatus);
        decorators.onFirstStartPlay(model, currentStatus);
    }

    @Override
    public void onStopPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onStopPlay(model, currentStatus);
        decorators.onStopPlay(model, currentStatus);
    }

    @Override
    public void onVideoCompletion(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoCompletion(model, currentStatus);
        decorators.onVideoCompletion(model, currentStatus);
    }

    @Override
    public void onVideoError(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoError(model, currentStatus);
        decorators.onVideoError(model, currentStatus);
    }

    @Override
    public void onVideoAbnormalStoped(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoAbnormalStoped(model, currentStatus);
        decorators.onVideoAbnormalStoped(model, currentStatus);
    }

    @Override
    public void onVideoBufferStart(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoBufferStart(model, currentStatus);
        decorators.onVideoBufferStart(model, currentStatus);
    }

    @Override
    public void onVideoBufferEnd(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoBufferEnd(model, currentStatus);
        decorators.onVideoBufferEnd(model, currentStatus);
    }

    @Override
    public void onVideoPlayProgress(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int time, int duration) {
        super.onVideoPlayProgress(model, currentStatus, time, duration);
        // time and duration reach the decorators exactly as received, with no validation here.
        decorators.onVideoPlayProgress(model, currentStatus, time, duration);
    }

    @Override
    public void onVideoSizeChanged(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int width, int height) {
        super.onVideoSizeChanged(model, currentStatus, width, height);
        decorators.onVideoSizeChanged(model, currentStatus, width, height);
    }

    @Override
    public void onVideoReopen(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        super.onVideoReopen(model, currentStatus);
        decorators.onVideoReopen(model, currentStatus);
    }

    /**
     * Ties the composite builder to VideoFeedsPlayerDecorators.class, matching the cast in bind.
     */
    public static class Builder extends Composite.CompositeBuilder<DefaultVideoFeedsPlayerListener, VideoFeedsPlayerDecorator, Builder> {
        public Builder() {
            super(VideoFeedsPlayerDecorators.class);
        }
    }

    /**
     * Recovers a Builder carried as a Serializable. A value of any other type makes the cast throw
     * ClassCastException.
     */
    public static Builder getBuilder(Serializable s) {
        return (Builder) s;
    }
}
