/*
 * Relays broadcast-gift clicks from the store's event stream to this module's listener.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftBroadcastModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.observer.PanelEventObserver

class GiftBroadcastModule(val store: Store) : BaseModule(store), IGiftBroadcastModule {

    override fun onCreate() {
        // Only onGiftBroadcastClick is overridden. The gift and its ext are passed on unchanged,
        // and the safe call does nothing when the listener is null.
        store.addEventObserver(object : PanelEventObserver() {
            override fun onGiftBroadcastClick(giftInfo: GiftInfo, ext: GiftExt) {
                listener?.onBroadcastGift(giftInfo, ext)
            }
        })
    }
}
