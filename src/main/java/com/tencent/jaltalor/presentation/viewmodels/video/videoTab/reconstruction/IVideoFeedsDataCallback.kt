/*
 * Hooks a video feed uses to load, refresh and query its data state.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

interface IVideoFeedsDataCallback {
    fun onLoadMoreData()
    fun onRefreshData()
    fun isDataEnd():Boolean
    fun isCanAutoPlay():Boolean
}
