/*
 * Logs danmaku parse errors under DanmakuLayout's tag, casting the error value to Throwable.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ParseErrorConsumer : Consumer<Any> {
    override fun accept(data: Any?) {
        logParseError(data as Throwable)
    }

    private fun logParseError(e: Throwable) {
        GLog.e(DanmakuLayout.TAG, "parseDanmakus error" + e.message)
    }
}
