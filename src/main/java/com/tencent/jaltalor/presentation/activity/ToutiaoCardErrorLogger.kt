/*
 * Logs, at error level under the ToutiaoActivity tag, the message of any Throwable that reaches
 * it; the activity uses it for the card-info query.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ToutiaoCardErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.e("ToutiaoActivity", "union getOwnToutiaoCard, " + " queryToutiaoCardInfo error " + e.message)
    }
}
