/*
 * Holds mutable pre-download settings with these defaults: switched off, sample rate 0, speed 64,
 * delayStart 15 * 1000 = 15000, result reporting and on-demand off, and version 0.
 */
package com.tencent.jaltalor.data.model.predownload

class PreDownloadConfig {
    /**
     * 预下载开关状态
     */
    var switch: Boolean = false
    /**
     * 采样率
     */
    var sampleRate: Float = 0f
    /**
     * 预下载带宽上限
     */
    var speed: Int = 64
    /**
     * 延迟时间
     */
    var delayStart: Long = 15 * 1000L
    /**
     * 是否上报游戏预下载点结果
     */
    var enableResult: Boolean = false
    /**
     * 是否开启点播预下载能力
     */
    var onDemand: Boolean = false
    /**
     * 版本号
     */
    var version: Int = 0

    /**
     * Lists all seven fields, so a field added to the class must also be added here.
     */
    override fun toString(): String =
        "PreDownloadConfig(switch=$switch, sampleRate=$sampleRate, speed=$speed, delayStart=$delayStart, enableResult=$enableResult, onDemand=$onDemand, version=$version)"
}
