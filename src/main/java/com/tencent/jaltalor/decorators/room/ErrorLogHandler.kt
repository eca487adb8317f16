package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

object ErrorLogHandler : g_2<Any> {

    /**
     * Logs a fixed text only; the throwable's message is not recorded.
     */
    override fun accept(th: Any?) {
        logHandleError(th as Throwable)
    }


    private fun logHandleError(th: Throwable) {
        GLog.e("ReportBeatDecorator","handle error")
    }

}
