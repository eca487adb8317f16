/*
 * Passes a TopBarEvent's possibly null gift and its bar info to onClickTopBar; the cast in handle
 * throws unless check accepted the event, and handle always returns true.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.TopBarEvent
import com.tencent.jaltalor.data.model.gift.PanelBarInfo

open class TopBarEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is TopBarEvent
    }

    override fun handle(t: Event): Boolean {
        t as TopBarEvent
        onClickTopBar(t.giftInfo,t.barInfo)
        return true
    }

    open fun onClickTopBar(giftInfo: GiftInfo?,barInfo:PanelBarInfo) {

    }
}
