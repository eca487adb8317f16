/*
 * Holds the ordered list of decorators built for one VideoFeedsPlayerDecoratedAct and broadcasts
 * each player event to them. Every event method loops over indices 0 to size-1 and calls the same
 * hook on each decorator with unchanged arguments. Decorators therefore run in list order, and an
 * exception in one skips the later ones for that event. isSuspendPlay is the single query: it
 * turns the list into one yes/no answer from the decorators that implement NetCheckInstigator. The
 * decorators list and size are inherited from Composite.
 */
package com.tencent.jaltalor;

import android.view.View;

import com.syteza.core.base.Composite;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.DefaultVideoFeedsPlayerListener;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus;

public final class VideoFeedsPlayerDecorators extends Composite<DefaultVideoFeedsPlayerListener, VideoFeedsPlayerDecorator, VideoFeedsPlayerDecoratedAct.Builder> {
    /**
     * An empty shared array that getNonComposable returns; no class is listed.
     */
    private static final Class<?>[] NON_COMPOSABLE = new Class<?>[]{};

    /**
     * Only hands the builder to Composite. The super constructor declares these two checked
     * exceptions, so this one must declare them as well.
     */
    public VideoFeedsPlayerDecorators(VideoFeedsPlayerDecoratedAct.Builder builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }

    public final void onGetVideoFeedsPlayer(VideoFeedsPlayer player) {
        // With size 0 this loop, and every broadcast below, returns without effect.
        for (int i = 0; i < size; i++) {
            decorators.get(i).onGetVideoFeedsPlayer(player);
        }
    }

    public final void release() {
        for (int i = 0; i < size; i++) {
            decorators.get(i).release();
        }
    }

    public final void onNetLimit(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onNetLimit(model, currentStatus, v);
        }
    }

    public final void onPreparePlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, View v) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onPreparePlay(model, currentStatus, v);
        }
    }

    public final void onStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onStartPlay(model, currentStatus);
        }
    }

    public final void onFirstStartPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onFirstStartPlay(model, currentStatus);
        }
    }

    public final void onStopPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onStopPlay(model, currentStatus);
        }
    }

    public final void onVideoCompletion(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoCompletion(model, currentStatus);
        }
    }

    public final void onVideoError(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoError(model, currentStatus);
        }
    }

    public final void onVideoAbnormalStoped(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoAbnormalStoped(model, currentStatus);
        }
    }

    public final void onVideoBufferStart(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoBufferStart(model, currentStatus);
        }
    }

    public final void onVideoBufferEnd(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoBufferEnd(model, currentStatus);
        }
    }

    public final void onVideoPlayProgress(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int time, int duration) {
        // time and duration pass through untouched; nothing here clamps or checks them.
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoPlayProgress(model, currentStatus, time, duration);
        }
    }

    public final void onVideoSizeChanged(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int width, int height) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoSizeChanged(model, currentStatus, width, height);
        }
    }

    public final void onVideoReopen(VodDetailItem model, VideoFeedsPlayerStatus currentStatus) {
        for (int i = 0; i < size; i++) {
            decorators.get(i).onVideoReopen(model, currentStatus);
        }
    }

    /**
     * Supplies the Composite hook with the empty NON_COMPOSABLE array.
     */
    @Override
    protected final Class<?>[] getNonComposable() {
        return NON_COMPOSABLE;
    }

    /**
     * Returns true at the first decorator that implements NetCheckInstigator and answers true;
     * decorators not implementing it are skipped. Example: for [A plain, B answering false, C
     * answering true, D], A is skipped, B is asked, C returns true and D is never asked. An empty
     * list, or no true answer, gives false.
     */
    public final boolean isSuspendPlay(VodDetailItem model, VideoFeedsPlayerStatus currentStatus, int showType) {
        for (int i = 0; i < size; i++) {
            VideoFeedsPlayerDecorator decorator = decorators.get(i);
            if (decorator instanceof VideoFeedsPlayerDecorator.NetCheckInstigator && ((VideoFeedsPlayerDecorator.NetCheckInstigator) decorator).isSuspendPlay(model, currentStatus, showType)) {
                return true;
            }
        }
        return false;
    }
}
