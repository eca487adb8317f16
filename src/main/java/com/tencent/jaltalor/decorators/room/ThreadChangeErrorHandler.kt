package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

object ThreadChangeErrorHandler : g_2<Any> {

    /**
     * Casts to Throwable and logs the message under the ReportBeatDecorator tag.
     */
    override fun accept(th: Any?) {
        logThreadChangeError(th as Throwable)
    }


    private fun logThreadChangeError(th: Throwable) {
        GLog.e("ReportBeatDecorator","threadChange =" +th.message)
    }
}
