/*
 * Error consumer for the dialog's timeout timer. It casts the value to Throwable and logs its
 * message under the dialog's tag, and it ignores null.
 */
package com.tencent.jaltalor.presentation.widget.gift

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object TimerErrorLogger : Consumer<Any> {

    override fun accept(throwable: Any?) {
        logTimerError(throwable as Throwable?)
    }

    private fun logTimerError(e: Throwable?) {
        e?.apply {
            GLog.e("FirstRechargeDialog", "timer error: " + e.message)
        }
    }
}
