/*
 * Logs a Throwable's full toString at error level under the ToutiaoActivity tag; the activity uses
 * it for the user-auth query.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ToutiaoErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.e("ToutiaoActivity", e.toString())
    }
}
