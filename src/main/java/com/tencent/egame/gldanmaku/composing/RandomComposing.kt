/*
 * Places each danmaku at a random start without lanes or overlap checks: x falls in [width,
 * 2·width), just off the right edge, and y anywhere that keeps the item's height inside the view.
 * Only the view size is stored, and the scale, clear and remove calls do nothing.
 */
package com.tencent.egame.gldanmaku.composing

import com.tencent.egame.gldanmaku.danmaku.Danmaku

import kotlin.random.Random

class RandomComposing : DanmakuComposing {
    companion object {
        private const val TAG = "glDanmaku.RandomComposing"
    }

    private var width = 0
    private var height = 0

    override fun composing(frameIndex: Long, danmakus: List<Danmaku>) {
        for (i in danmakus.indices) {
            val danmaku = danmakus[i]
            // With width 1000 and a random value of 0.25, x is 1250.
            danmaku.inScreenPoint.x = width + width * Random.nextFloat()
            // With height 600, item height 40 and a random value of 0.5, y is 280.
            danmaku.inScreenPoint.y = (height - danmaku.inScreenPoint.h) * Random.nextFloat()
            danmaku.isComposed = true
            danmaku.originScreenPoint.x = danmaku.inScreenPoint.x
            danmaku.originScreenPoint.y = danmaku.inScreenPoint.y
            danmaku.startFrameIndex = frameIndex
        }
    }

    override fun viewSizeChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun danmakuSizeScaleChanged(scale: Float) {

    }

    override fun clear() {

    }

    override fun removeDanmakus(danmakus: List<Danmaku>) {

    }
}
