/*
 * Relays every player event it overrides to an optional outside listener and then to the parent
 * class's handling. Construction binds the decorator list returned by VideoFeedsPlayerConfig, so
 * the decorators are in place before any event arrives. Each override calls playerListenter first,
 * so the listener sees an event before the parent reacts to it, and when no listener is set only
 * the parent runs. The listener can be replaced or cleared at any time, and the next event goes to
 * whichever listener is set then.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.view.View
import com.tencent.jaltalor.VideoFeedsPlayerDecoratedAct
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

open class BaseVideoFeedsPlayerDecoratedAct : VideoFeedsPlayerDecoratedAct() {

    /**
     * Runs for every instance before any subclass's initializers, so subclasses start with the
     * configured decorators already bound.
     */
    init {
        bind(VideoFeedsPlayerConfig.getVideoFeedsPlayerDecorators())
    }

    /**
     * Optional receiver for the player events below; while it is null, events reach only the
     * parent class.
     */
    var playerListenter: IVideoFeedsPlayerListener? = null

    /**
     * Adds nothing over the parent and does not notify the listener; the player is passed on
     * unchanged.
     */
    override fun onGetVideoFeedsPlayer(videoFeedsPlayer: VideoFeedsPlayer?) {
        super.onGetVideoFeedsPlayer(videoFeedsPlayer)
    }

    override fun onNetLimit(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        playerLayout: View
    ) {
        playerListenter?.onNetLimit(vodDetailItem, playerStatus, playerLayout)
        super.onNetLimit(vodDetailItem, playerStatus, playerLayout)
    }

    override fun onPreparePlay(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        playerLayout: View
    ) {
        playerListenter?.onPreparePlay(vodDetailItem, playerStatus, playerLayout)
        super.onPreparePlay(vodDetailItem, playerStatus, playerLayout)
    }

    override fun onStartPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        playerListenter?.onStartPlay(vodDetailItem, playerStatus)
        super.onStartPlay(vodDetailItem, playerStatus)
    }

    override fun onFirstStartPlay(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus?
    ) {
        // playerStatus is nullable here, unlike in the other events, and is passed on as it
        // arrives.
        playerListenter?.onFirstStartPlay(vodDetailItem, playerStatus)
        super.onFirstStartPlay(vodDetailItem, playerStatus)
    }

    override fun onStopPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        playerListenter?.onStopPlay(vodDetailItem, playerStatus)
        super.onStopPlay(vodDetailItem, playerStatus)
    }

    override fun onVideoCompletion(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus
    ) {
        playerListenter?.onVideoCompletion(vodDetailItem, playerStatus)
        super.onVideoCompletion(vodDetailItem, playerStatus)
    }

    override fun onVideoError(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        playerListenter?.onVideoError(vodDetailItem, playerStatus)
        super.onVideoError(vodDetailItem, playerStatus)
    }

    override fun onVideoAbnormalStoped(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus
    ) {
        playerListenter?.onVideoAbnormalStoped(vodDetailItem, playerStatus)
        super.onVideoAbnormalStoped(vodDetailItem, playerStatus)
    }

    override fun onVideoBufferStart(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus
    ) {
        playerListenter?.onVideoBufferStart(vodDetailItem, playerStatus)
        super.onVideoBufferStart(vodDetailItem, playerStatus)
    }

    override fun onVideoBufferEnd(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        playerListenter?.onVideoBufferEnd(vodDetailItem, playerStatus)
        super.onVideoBufferEnd(vodDetailItem, playerStatus)
    }

    override fun onVideoPlayProgress(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        progress: Int,
        duration: Int
    ) {
        // Progress and duration go to the listener unchanged and in the same order, with no
        // scaling or checks.
        playerListenter?.onVideoPlayProgress(vodDetailItem, playerStatus,progress, duration)
        super.onVideoPlayProgress(vodDetailItem, playerStatus, progress, duration)
    }

    override fun onVideoSizeChanged(
        vodDetailItem: VodDetailItem?,
        playerStatus: VideoFeedsPlayerStatus,
        width: Int,
        height: Int
    ) {
        playerListenter?.onVideoSizeChanged(vodDetailItem, playerStatus, width, height)
        super.onVideoSizeChanged(vodDetailItem, playerStatus, width, height)
    }

    override fun onVideoReopen(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus) {
        playerListenter?.onVideoReopen(vodDetailItem, playerStatus)
        super.onVideoReopen(vodDetailItem, playerStatus)
    }
}
