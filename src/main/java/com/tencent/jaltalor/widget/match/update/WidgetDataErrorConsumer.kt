/*
 * Logs data-loading errors from RxJava subscriptions through one shared instance typed for Any,
 * and accept casts its argument to Throwable before logging it.
 */
package com.tencent.jaltalor.widget.match.update

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class WidgetDataErrorConsumer<T> : Consumer<T> {

    companion object {
        val instance = WidgetDataErrorConsumer<Any>()
    }

    override fun accept(t: T) {
        logError(t as Throwable)
    }

    private fun logError(e: Throwable) {
        GLog.e("MatchWidgetBigUpdateService", "getWidgetData error: ", e)
    }
}
