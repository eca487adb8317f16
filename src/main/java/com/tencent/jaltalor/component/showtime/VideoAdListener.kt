/*
 * Gives every callback of IVideoAdListener a body that only writes an info log under TAG, so
 * subclasses override just the events they handle. It is abstract though it declares no abstract
 * member, so it must be subclassed.
 */
package com.tencent.jaltalor.component.showtime

import com.tencent.jaltalor.component.anchorpk.util.LogUtils

/**
 * 默认实现监听类
 */
abstract class VideoAdListener : IVideoAdListener{
    /**
     * An instance property, not a constant; each listener instance carries it, and subclasses can
     * read it for their own logs.
     */
    val TAG = "ShowTime.VideoAdListener"

    override fun onVideoAdBack(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdBack")
    }

    override fun onVideoAdFullScreen(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdFullScreen")
    }

    override fun onVideoAdLoaded(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdLoaded")
    }

    override fun onVideoAdLoadFailed(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdLoadFailed")
    }

    override fun onVideoAdStart(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdStart")
    }

    override fun onVideoAdSkipClick(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdSkipClick")
    }

    override fun onVideoAdDetailClick(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdDetailClick")
    }

    override fun onVideoAdClick(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdClick")

    }

    override fun onVideoAdSizeChange(videoAdView: VideoAdView, width: Int, height: Int) {
        // Only the size callback logs its arguments, e.g. "onVideoAdSizeChange
        // width=1280,height=720".
        LogUtils.i(TAG, "onVideoAdSizeChange width=$width,height=$height")
    }

    override fun onVideoAdError(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdError")

    }

    override fun onVideoAdEnd(videoAdView: VideoAdView) {
        LogUtils.i(TAG, "onVideoAdEnd")

    }
}
