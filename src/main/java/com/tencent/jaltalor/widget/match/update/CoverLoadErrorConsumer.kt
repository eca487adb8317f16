/*
 * Logs a failed cover-image load, including the URL that failed, when used as the error handler of
 * an RxJava subscription.
 */
package com.tencent.jaltalor.widget.match.update

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class CoverLoadErrorConsumer(private val url: String): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        GLog.e("MatchWidgetUpdateSmallImpl", "load match background error, url = $url", e)
    }
}
