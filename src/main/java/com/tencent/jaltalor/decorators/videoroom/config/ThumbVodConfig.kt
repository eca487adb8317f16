/*
 * Vod configuration that hands itself to a Thumb player delegate, turns off H.265 soft decoding
 * and returns stream times unchanged.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.ThumbPlayerDelegate

class ThumbVodConfig : CloudVodVideoConfig() {

    override fun generatePlayer(): IVideoPlayerDelegate {
        return ThumbPlayerDelegate(this)
    }

    override fun canUseH265SoftDecode(): Boolean {
        return false
    }

    //去除直播延迟处理
    override fun compareStreamTime(time: Long): Long {
        return time
    }
}
