/*
 * RxJava error consumer: casts the value to Throwable and logs a fixed error line under the
 * ReportBeatDecorator tag.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ErrorLogHandler : Consumer<Any> {

    override fun accept(th: Any?) {
        logHandleError(th as Throwable)
    }


    private fun logHandleError(th: Throwable) {
        GLog.e("ReportBeatDecorator","handle error")
    }

}
