package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.VideoFeedsDecorator
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel

/**
 * Opens a tapped feed row's video page (VideoMaskActivity with the row's video), its comment panel
 * open when the row's comment button was tapped.
 */
class NavToMaskDecorator : VideoFeedsDecorator() {
    private lateinit var feedsViewModel: VideoFeedsViewModel

    override fun onGetVideoFeedsViewModel(videoFeedsViewModel: VideoFeedsViewModel) {
        feedsViewModel = videoFeedsViewModel
    }

    override fun onNavToMask(itemViewModel: BaseVideoFeedsItemViewModel, isOpenComment: Boolean) {
        VideoMaskActivity.launch(feedsViewModel.activity, itemViewModel.vodDetailItem, isOpenComment, null,
                feedsViewModel.shareProviderId)
    }
}
