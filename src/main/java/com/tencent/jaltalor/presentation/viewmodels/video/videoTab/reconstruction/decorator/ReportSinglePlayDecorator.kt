/*
 * Counts plays and completions on the player's overall action record, and sends a single-play
 * report for each first start. The reporter comes from onGetVideoFeedsPlayer, which must run
 * first.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.VideoFeedsPlayerDecorator
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayer
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPlayerStatus

class ReportSinglePlayDecorator : VideoFeedsPlayerDecorator() {
    private lateinit var feedsActionReporter: VideoFeedsActionReporter
    override fun onGetVideoFeedsPlayer(videoFeedsPlayer: VideoFeedsPlayer) {
        feedsActionReporter = videoFeedsPlayer.feedsActionReporter
    }

    /**
     * The item parameter is non-null here, so every single-play report has an item; the play count
     * goes up before the report is sent.
     */
    override fun onFirstStartPlay(vodDetailItem: VodDetailItem, playerStatus: VideoFeedsPlayerStatus?) {
        feedsActionReporter.overallAction.playCount++
        feedsActionReporter.reportSinglePlayAction(vodDetailItem)
    }

    override fun onVideoCompletion(vodDetailItem: VodDetailItem?, playerStatus: VideoFeedsPlayerStatus?) {
        // Counts every completion, including those with a null item.
        feedsActionReporter.overallAction.playCompleteCount++
    }

}
