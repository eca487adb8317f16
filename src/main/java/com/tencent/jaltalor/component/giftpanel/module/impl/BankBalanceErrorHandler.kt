/*
 * RxJava error consumer that logs the text of a failed balance request's throwable; the one
 * companion instance is shared across subscriptions.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class BankBalanceErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e("GiftPanelComponent.BankBalanceModule", e.toString())
    }

    companion object {
        val instance = BankBalanceErrorHandler()
    }
}
