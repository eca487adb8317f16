/*
 * Balance module contract: refresh the balance on demand, handle a GiftBuyCoreEvent for a purchase
 * short of balance, and handle a purchase success.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IBankBalanceModule : IBaseModule {
    fun refreshBalance()

    fun giftBalanceNotEnoughg(event: GiftBuyCoreEvent)

    fun onGiftBuySuccess()
}
