/*
 * Error sink for the diamond-click first-recharge check. A failure is only logged, so that click
 * ends with no dialog, no page and no state update.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ClickErrorConsumer : Consumer<Throwable> {
    
    private const val TAG = "GiftPanelComponent.FirstRechargeModule"

    override fun accept(throwable: Throwable?) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable?) {
        GLog.e(TAG, "onClickDiamond# $throwable")
    }
    
}
