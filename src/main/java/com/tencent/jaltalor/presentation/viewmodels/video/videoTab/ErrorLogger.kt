/*
 * Logs errors from an RxJava stream: the shared instance is passed as an error consumer, and each
 * value it receives is cast to Throwable and only its message is logged.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class ErrorLogger<T> : Consumer<T> {

    companion object {

        val instance = ErrorLogger<Any?>()
    }

    override fun accept(throwable: T) {
        logError(throwable as Throwable)
    }

    fun logError(throwable: Throwable) {
        GLog.e("WirelessDisplayViewModel", "error: " + throwable.message)
    }
}
