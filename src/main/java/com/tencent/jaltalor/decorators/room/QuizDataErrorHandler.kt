package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

object QuizDataErrorHandler : g_2<Any> {

    /**
     * Logs any failure in parsed-event dispatch, not just quiz events.
     */
    override fun accept(th: Any?) {
        logQuizDataError(th as Throwable)
    }


    private fun logQuizDataError(th: Throwable) {
        GLog.e("ReportBeatDecorator","handlerQuizData exception=" +th.message)
    }
}
