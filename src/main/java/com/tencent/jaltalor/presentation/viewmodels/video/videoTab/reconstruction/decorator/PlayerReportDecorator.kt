/*
 * Hooks player callbacks to report playback. The first start lazily creates one watch timer,
 * starts it and marks room entry. A later stop or network-limit event stops the timer and passes
 * the measured duration to the duration report, the history save and the play-end report.
 * Completion and error events go to the player's report object. Most callbacks read the player
 * stored by onGetVideoFeedsPlayer, so that call must come first.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.view.View
import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.personal.SaveWatchHistory
import com.tencent.jaltalor.domain.interactor.video.EnterAndQuitVideoRoom
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.viewmodels.video.VideoWatchTimer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus

class PlayerReportDecorator: VideoFeedsPlayerDecorator(){
    private lateinit var videoFeedsPlayer: VideoFeedsPlayer

    /**
     * Stays null until the first start play, so until then reportPlayDuration does nothing.
     */
    private var videoWatchTimer: VideoWatchTimer? = null

    companion object{
        const val TAG = "PlayerReportDecorator"
    }

    override fun onGetVideoFeedsPlayer(videoFeedsPlayer: VideoFeedsPlayer) {
        super.onGetVideoFeedsPlayer(videoFeedsPlayer)
        this.videoFeedsPlayer = videoFeedsPlayer
    }

    override fun onVideoCompletion(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onVideoCompletion(vodDetailItem, playerStatus)
        // Skipped when the report chain or the item is null.
        videoFeedsPlayer.feedsVideoReport?.feedsVideoPlayerReport?.run {
            vodDetailItem?.let { onVideoPlayCompletion(it) }
        }
    }

    override fun onVideoError(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onVideoError(vodDetailItem, playerStatus)
        videoFeedsPlayer.feedsVideoReport?.feedsVideoPlayerReport?.run {
            vodDetailItem?.let { onVideoPlayError(it) }
        }
        // Runs even for a null item, with duration 0 and final argument 2.
        VideoSpaReportUtil.playEnd(vodDetailItem, videoFeedsPlayer.mVideoController, 0.0f, true, 2)

    }

    override fun onStartPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onStartPlay(vodDetailItem, playerStatus)
    }

    override fun onFirstStartPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onStartPlay(vodDetailItem, playerStatus)

        // An existing timer is reused, so its vid stays the one taken on the first call; the vid
        // comes from the player's current item, not from the parameter.
        videoWatchTimer = videoWatchTimer
                ?: VideoWatchTimer(videoFeedsPlayer.curVodDetailItem?.videoInfo?.vid
                        ?: "")
        videoWatchTimer?.start {
            videoFeedsPlayer.feedsVideoReport?.feedsVideoPlayerReport?.run {
                vodDetailItem?.let { onVideoAutoPlay(it) }
            }
        }

        // Marked on every first start, after the timer is started.
        markEnterRoom(vodDetailItem)
    }

    private fun markEnterRoom(vodDetailItem: VodDetailItem?) {
        // Attaching to the player's composite disposables ties the subscription to that container;
        // the results are only logged.
        EnterAndQuitVideoRoom(VideoRepositoryImpl.getInstance(), vodDetailItem?.id ?: "", false, 3)
                .setStatus(1).execute()
                .subscribe(EnterRoomSuccessLogger(vodDetailItem), EnterRoomErrorLogger(vodDetailItem))
                .attach(videoFeedsPlayer.mCompositeDisposables)
    }

    private fun reportPlayDuration(vodDetailItem: VodDetailItem?, isNetLimit: Boolean) {
        // The duration report needs a non-null item, but the history save and the play-end report
        // still run with a null one.
        videoWatchTimer?.stop { duration ->
            vodDetailItem?.let {
                videoFeedsPlayer.feedsVideoReport?.feedsVideoPlayerReport?.onPlayDuration(duration, it)
            }
            saveHistory(vodDetailItem, duration)

            // The final argument is 0 for net-limit stops and 1 for ordinary stops.
            VideoSpaReportUtil.playEnd(vodDetailItem, videoFeedsPlayer.mVideoController, duration, true,
                    if (isNetLimit) 0 else 1)
        }
    }

    override fun onNetLimit(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?, playerLayout: View?) {
        super.onNetLimit(vodDetailItem, playerStatus, playerLayout)
        reportPlayDuration(vodDetailItem, true)
    }

    override fun onStopPlay(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        super.onStopPlay(vodDetailItem, playerStatus)
        reportPlayDuration(vodDetailItem, false)
    }


    private fun saveHistory(vodDetailItem: VodDetailItem?, duration: Float) {
        vodDetailItem?.let {
            // Requires login and a duration strictly above 2, so a duration of exactly 2.0 saves
            // nothing.
            if (AccountUtil.isLogin() && duration > 2) {//观看时间大于2秒
                SaveWatchHistory(it).execute()
                        .subscribe(SaveHistorySuccessLogger.successLogger, SaveHistoryErrorLogger.errorLogger)
            }
        }
    }
}
