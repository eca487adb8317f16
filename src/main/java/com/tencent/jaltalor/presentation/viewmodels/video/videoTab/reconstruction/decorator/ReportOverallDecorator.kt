/*
 * Counts feed refreshes and next-page loads on the reporter's overall action record, and sends
 * that record when the feed stops. The reporter is taken from the view model in
 * onGetVideoFeedsViewModel, which must run before any other callback.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import android.view.View
import com.tencent.jaltalor.VideoFeedsDecorator
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel

class ReportOverallDecorator : VideoFeedsDecorator() {
    private lateinit var feedsActionReporter: VideoFeedsActionReporter

    override fun onGetVideoFeedsViewModel(feedsViewModel: VideoFeedsViewModel) {
        feedsActionReporter = feedsViewModel.feedsActionReporter
    }

    override fun onRefreshEnd() {
        feedsActionReporter.overallAction.refreshCount++
    }

    override fun onLoadNextPage(layoutView: View?) {
        feedsActionReporter.overallAction.loadMoreCount++
    }

    override fun onStop() {
        feedsActionReporter.reportOverallAction()
    }
}
