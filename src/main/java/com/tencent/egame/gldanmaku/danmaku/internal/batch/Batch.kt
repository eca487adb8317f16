/*
 * Defines a recyclable group of danmakus whose done and ready states are worked out from the
 * members each time danmakus() is called.
 */
package com.tencent.egame.gldanmaku.danmaku.internal.batch

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.recycler.Recyclable

interface Batch : Recyclable {

    fun danmakus(): List<Danmaku>

    fun isDone(): Boolean {
        // An empty batch also counts as done.
        return danmakus().all { it.isDone() }
    }

    fun isReady(): Boolean {
        val list = danmakus()
        // An empty batch counts as ready; otherwise one ready member is enough.
        return list.isEmpty() || list.any { it.isReady() }
    }

    fun move(frameIndex: Long) {
        danmakus().forEach {
            it.move(frameIndex)
        }
    }

    override fun recycle()
}
