/*
 * Holds the settings of one video ad or plain video. Callers fill the mutable fields of Builder
 * and call build(), whose private constructor copies every field once. Later Builder changes do
 * not reach a built config, but the config's own fields stay writable. isVideoAd returns true when
 * either play address is non-empty.
 */
package com.tencent.jaltalor.component.showtime

import android.text.TextUtils

/**
 * 视频广告配置类
 */
class VideoAdConfig private constructor(builder: Builder) {
    companion object {
        const val VIDEO_AD_OPEN_HALF = 0
        const val VIDEO_AD_OPEN_FULL = 1
    }

    // 广告id
    var aid: Int = 0
    // 视频id
    var vid: String = ""
    // 广告类型
    var adType: Int = 0
    // 广告时长
    var duration: Int = 0
    // 播放地址
    var playUrl: String = ""
    // h265播放地址
    var h265PlayUrl: String = ""
    // 视频方向
    var direction: Int = 0
    // 自动关闭时间
    var closeTime: Int = 0
    //广告跳转类型
    var adJumpType: Int = 0
    //详情页跳转地址
    var adJumpUrl: String = ""
    // 跳过按钮显示文字
    var skipTxt: String = ""
    // 是否显示返回按钮
    var showBackBtn: Boolean = true
    // 是否显示详情按钮
    var showDetailBtn: Boolean = false
    // 是否显示全屏按钮
    var showFullBtn: Boolean = false

    /**
     * Field initialisers run first, then this block overwrites each one with the builder's value,
     * so the defaults that count are those in Builder.
     */
    init {
        aid = builder.aid
        vid = builder.vid
        adType = builder.adType
        duration = builder.duration
        direction = builder.direction
        playUrl = builder.playUrl
        h265PlayUrl = builder.h265PlayUrl
        closeTime = builder.closeTime
        adJumpType = builder.adJumpType
        adJumpUrl = builder.adJumpUrl
        skipTxt = builder.skipTxt
        showBackBtn = builder.showBackBtn
        showDetailBtn = builder.showDetailBtn
        showFullBtn = builder.showFullBtn
    }

    // 判断是广告还是普通视频
    fun isVideoAd(): Boolean {
        // TextUtils.isEmpty treats null and "" alike; e.g. playUrl "" with h265PlayUrl set still
        // returns true, and only both empty gives false.
        return !TextUtils.isEmpty(playUrl) || !TextUtils.isEmpty(h265PlayUrl)
    }

    class Builder {
        // 广告id
        var aid: Int = 0
        // 视频id
        var vid: String = ""
        // 广告类型
        var adType: Int = 0
        // 广告时长
        var duration: Int = 0
        // 视频方向
        var direction: Int = 0
        // 播放地址
        var playUrl: String = ""
        // h265播放地址
        var h265PlayUrl: String = ""
        // 自动关闭时间
        var closeTime: Int = 0
        //广告跳转类型
        var adJumpType: Int = 0
        //详情页跳转地址
        var adJumpUrl: String = ""
        // 跳过按钮显示文字
        var skipTxt: String = ""
        // 是否显示返回按钮
        var showBackBtn: Boolean = true
        // 是否显示详情按钮
        var showDetailBtn: Boolean = false
        // 是否显示全屏按钮
        var showFullBtn: Boolean = false

        fun build(): VideoAdConfig = VideoAdConfig(this)
    }
}
