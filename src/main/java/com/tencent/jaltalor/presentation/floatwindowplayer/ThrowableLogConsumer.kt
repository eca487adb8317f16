/*
 * Shared RxJava error consumer that logs any throwable from the long-click video info fetch at
 * error level. A null throwable is logged as the text null.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class ThrowableLogConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ThrowableLogConsumer()
    }

    override fun accept(t: Throwable?) {
        logThrowable(t)
    }

    fun logThrowable(throwable: Throwable?) {
        GLog.e("FloatWindowPlayerService", "on long click get video info throwable : $throwable")
    }
}
