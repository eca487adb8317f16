/*
 * RxJava error consumer for the main-thread hop of game-open heartbeat data; casts the value to
 * Throwable and logs its message.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ThreadChangeErrorHandler : Consumer<Any> {

    override fun accept(th: Any?) {
        logThreadChangeError(th as Throwable)
    }


    private fun logThreadChangeError(th: Throwable) {
        GLog.e("ReportBeatDecorator","threadChange =" +th.message)
    }
}
