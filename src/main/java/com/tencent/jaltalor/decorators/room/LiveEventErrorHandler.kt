/*
 * RxJava error consumer for the global heartbeat subscription: casts the value to Throwable and
 * logs a fixed live-event error line.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object LiveEventErrorHandler : Consumer<Any> {

    override fun accept(throwable: Any?) {
        logLiveEventError(throwable as Throwable)
    }


    private fun logLiveEventError(th: Throwable) {
        GLog.e("ReportBeatDecorator","LiveVideoRoom Event Error")
    }

}
