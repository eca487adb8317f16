/*
 * Contract for placing a frame's danmakus on screen and reacting to view size, scale, clearing and
 * removal.
 */
package com.tencent.egame.gldanmaku.composing

import com.tencent.egame.gldanmaku.danmaku.Danmaku

interface DanmakuComposing {
    fun composing(frameIndex: Long, danmakus: List<Danmaku>)
    fun viewSizeChanged(width: Int, height: Int)
    fun danmakuSizeScaleChanged(scale: Float)
    fun clear()
    fun removeDanmakus(danmakus: List<Danmaku>)
}
