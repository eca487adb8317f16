/*
 * Shared RxJava error handler that writes a failed load's message to the log under the
 * RVLottieView tag. It logs only the message, not the stack trace.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

@Suppress("ClassName")
internal class ErrorLogConsumer private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ErrorLogConsumer()
    }

    override fun accept(it: Throwable) {
        logError(it)
    }

    private fun logError(e: Throwable) {
        GLog.e("RVLottieView", "setAnimName error ${e.message}")
    }
}
