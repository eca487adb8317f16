/*
 * Error consumer for FirstRechargeModule's startup image-config load. A failure is logged at info
 * level, and nothing else is done with it.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object InitErrorConsumer : Consumer<Throwable> {
    
    private const val TAG = "GiftPanelComponent.FirstRechargeModule"

    override fun accept(throwable: Throwable?) {
        logInitError(throwable)
    }

    private fun logInitError(throwable: Throwable?) {
        GLog.i(TAG, throwable.toString())
    }
}
