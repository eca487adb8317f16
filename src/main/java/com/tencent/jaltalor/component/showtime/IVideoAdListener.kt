package com.tencent.jaltalor.component.showtime

/**
 * 视频广告接口
 */
interface IVideoAdListener {

    /**
     * 点击详情回调
     */
    fun onVideoAdDetailClick(videoAdView: VideoAdView){

    }
    /**
     * 点击了某个 view
     */
    fun onVideoAdClick(videoAdView: VideoAdView){

    }
    /**
     * 视频尺寸变化
     */
    fun onVideoAdSizeChange(videoAdView: VideoAdView, width: Int, height: Int){

    }
    /**
     * 广告播放完成
     */
    fun onVideoAdEnd(videoAdView: VideoAdView){

    }
    /**
     * 广告播放发生错误
     */
    fun onVideoAdError(videoAdView: VideoAdView){

    }

    /**
     * 广告加载成功
     */
    fun onVideoAdLoaded(videoAdView: VideoAdView){

    }

    /**
     * 广告开始播放
     */
    fun onVideoAdStart(videoAdView: VideoAdView){

    }
    /**
     * 点击跳过
     */
    fun onVideoAdSkipClick(videoAdView: VideoAdView){

    }

    /**
     * 广告加载失败
     */
    fun onVideoAdLoadFailed(videoAdView: VideoAdView){

    }

    /**
     * 点击全屏
     */
    fun onVideoAdFullScreen(videoAdView: VideoAdView){

    }

    /**
     * 点击返回键
     */
    fun onVideoAdBack(videoAdView: VideoAdView){

    }
}
