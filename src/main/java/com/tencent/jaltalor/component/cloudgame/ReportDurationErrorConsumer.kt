/*
 * Logs a failed play duration report by its string form only, with no stack trace; a null
 * throwable prints as null.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ReportDurationErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        logDurationError(throwable)
    }

    private fun logDurationError(e: Throwable?) {
        GLog.e("CloudGameManager", "reportPlayDuration e=$e")
    }
}
