/*
 * Serves as an RxJava error consumer that logs any throwable with its stack trace under the
 * CloudGameManager tag and does not rethrow it.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object GenericErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logThrowable(e)
    }

    private fun logThrowable(e: Throwable) {
        GLog.e("CloudGameManager", e.toString(), e)
    }
}
