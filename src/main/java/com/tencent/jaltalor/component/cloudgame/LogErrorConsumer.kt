/*
 * Logs any throwable from an RxJava stream with its stack trace under the CloudGameManager tag, as
 * GenericErrorConsumer does.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.e("CloudGameManager", e.toString(), e)
    }
}
