/*
 * Holds one highlight's absolute time span, title and URLs, plus mutable fields placing it within
 * its source video.
 */
package com.tencent.jaltalor.upload.data

/**
 * 精彩时刻
 */
data class WonderfulMoment(
        var id: Long = 0L,
        var beginTs: Long = 0,
        var endTs: Long = 0,
        var title: String,
        var albumUrl: String,
        var videoUrl: String = ""
) {

    /**
     * These stay at zero until set from outside; nothing in this class derives them from beginTs
     * or endTs.
     */
    var relativeBeginTs: Long = 0L      // 相对视频开始时间的值
    var relativeEndTs: Long = 0L        // 相对视频结束时间的值
    var enable = true           // 是否是可以调整的
    var videoDuration = 0f      // 精彩时刻对应的视频的总时长
    var videoBeginTs = 0L       // 精彩时刻对应的视频的绝对开始时间
    var videoEndTs = 0L         // 精彩时刻对应的视频的绝对结束时间
}
