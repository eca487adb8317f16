/*
 * RxJava error consumer for the main-thread heartbeat dispatch: casts the value to Throwable and
 * logs its message.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object QuizDataErrorHandler : Consumer<Any> {

    override fun accept(th: Any?) {
        logQuizDataError(th as Throwable)
    }


    private fun logQuizDataError(th: Throwable) {
        GLog.e("ReportBeatDecorator","handlerQuizData exception=" +th.message)
    }
}
