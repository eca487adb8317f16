/*
 * Logs a Throwable as an error under the connection tag, or empty text for null. Its one shared
 * instance handles errors from the heartbeat timers.
 */
package com.tencent.jaltalor.component.websocket

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer as Consumer

internal class ErrorLogConsumer private constructor():Consumer<Throwable>{
    companion object {
        val instance = ErrorLogConsumer()
    }

    override fun accept(t: Throwable?) {
        logError(t)
    }

    fun logError(e: Throwable?) {
        GLog.e(WsConnection.TAG, e?.toString() ?: "")
    }
}
