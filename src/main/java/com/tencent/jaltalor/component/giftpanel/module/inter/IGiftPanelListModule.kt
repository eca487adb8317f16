/*
 * Gift list module contract: it exposes the user's gift list, refreshes the list or forces a full
 * panel refresh, and reacts when a gift purchase succeeds.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.data.model.gift.GiftList

interface IGiftPanelListModule : IBaseModule {
    /**
     * The return type is nullable, so callers must handle a missing list.
     */
    fun getUserGiftList(): GiftList?
    fun refreshGiftList()
    fun forceRefreshPanel()
    /**
     * giftInfo is nullable, so implementations must accept a success report without gift details.
     */
    fun onGiftBuySuccess(giftInfo: GiftInfo?)
}
