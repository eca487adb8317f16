/*
 * Forwards a GiftSendEvent's gift and extension data to onClickGiftSend, which does nothing until
 * a subclass overrides it.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.event.GiftSendEvent

/**
 * 礼物框点击发送按钮
 *
 */
open class GiftSendEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is GiftSendEvent
    }

    override fun handle(t: Event): Boolean {
        // This cast throws unless check accepted the event.
        t as GiftSendEvent
        onClickGiftSend(t.giftInfo, t.ext)
        return true
    }

    open fun onClickGiftSend(giftInfo: GiftInfo, ext: GiftExt) {}

}
