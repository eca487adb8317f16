/*
 * Contract that measures one item and returns a pair of integers.
 */
package com.tencent.egame.gldanmaku.task

interface DanmakuMeasureTask<T> {
    fun measure(danmaku: T): Pair<Int, Int>
}
