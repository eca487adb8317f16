/*
 * Picks the VOD play type: 6 for URLs containing .mp4 but not .m3u8, otherwise 3.
 */
@file:JvmName("JaltaLorLivePlayerKt")

package com.tencent.jaltalor.presentation.widget.video.player

//获取qgplayer点播流类型
fun getQGPlayerVodPlayType(playUrl: String): Int {
    val defaultPlayType = 3

    if (!playUrl.contains(".m3u8") && playUrl.contains(".mp4")) {
        return 6
    }

    return defaultPlayType
}
