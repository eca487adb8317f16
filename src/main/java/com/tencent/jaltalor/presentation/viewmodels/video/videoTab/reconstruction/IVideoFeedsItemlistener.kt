package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

/**
 * What a feeds item tells its list: its video played to the end, or it was clicked through to the
 * mask page (openPage: with the page open, e.g. the comments).
 */
interface IVideoFeedsItemlistener {
    fun onVideoCompletion(viewModel: BaseVideoFeedsItemViewModel?)

    fun onNavToMask(itemViewModel: BaseVideoFeedsItemViewModel?, openPage: Boolean)
}
