/*
 * Receives a predicate over Batch values when a motion event is raised.
 */
package com.tencent.egame.gldanmaku.move

import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch

interface MotionInvoke {
    fun motionEvent(target: (Batch) -> Boolean)
}
