/*
 * Logs failures of the login-event subscription at info level, with the exception message, under
 * the ToutiaoActivity tag.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ToutiaoLoginErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.i("ToutiaoActivity", "receive login event error, " + e.message)
    }
}
