/*
 * Contract for placing items in a size-limited bitmap, returning a height and the placed items.
 */
package com.tencent.egame.gldanmaku.task

interface DanmakuLayoutTask<T> {
    fun layout(
        maxBitmapWidth: Int, maxBitmapHeight: Int,
        danmakus: List<T>
    ): Pair<Float, List<T>>
}
