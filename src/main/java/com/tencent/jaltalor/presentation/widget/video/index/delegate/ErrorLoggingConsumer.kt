/*
 * An RxJava error handler that writes every error it receives, including null, to the error log
 * under one fixed tag.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        logError(t)
    }

    private fun logError(e: Throwable?) {
        GLog.e("HomeTopicVideoView", "error:" + e)
    }
}
