/*
 * Serves as the error consumer for the guardian status subscription and logs the error's message
 * under the listener's tag.
 */
package com.tencent.jaltalor.helper.danmaku

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {

    override fun accept(data: Throwable) {
        logError(data)
    }

    private fun logError(throwable: Throwable) {
        GLog.e(BaseDanmakuClickListener.TAG, throwable.message)
    }
}
