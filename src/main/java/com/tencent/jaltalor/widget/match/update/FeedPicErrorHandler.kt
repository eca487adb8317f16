/*
 * Logs a failed feed preview picture load as an error, serving as the error callback of the Rx
 * subscription.
 */
package com.tencent.jaltalor.widget.match.update

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object FeedPicErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(t: Throwable) {
        GLog.e("MatchWidgetUpdateBigImpl", "load feed pic error: ", t)
    }
}
