/*
 * Dispatches PanelEvent types to refresh, broadcast-click and diamond-recharge hooks, each doing
 * nothing until overridden.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent

/**
 * 礼物面板相关操作
 *
 */
open class PanelEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is PanelEvent
    }

    override fun handle(t: Event): Boolean {
        t as PanelEvent
        when (t.eventType) {
            PanelEvent.EVENT_REFRESH_PANEL -> onPanelRefresh()
            PanelEvent.EVENT_BROADCAST_CLICK -> {
                val gift = t.giftInfo
                // Broadcast clicks without a gift are ignored; a null ext is replaced by a default
                // GiftExt so the hook always gets non-null data.
                gift?.let {
                    onGiftBroadcastClick(it, t.ext ?: GiftExt())
                }
            }
            PanelEvent.EVENT_RECHARGE_DIAMOND_CLICK -> onClickDiamond()
        }
        // Unknown types reach no hook but still return true.
        return true
    }

    open fun onPanelRefresh() {
    }

    open fun onClickDiamond() {
    }

    open fun onGiftBroadcastClick(giftInfo: GiftInfo, ext: GiftExt) {
    }

}
