/*
 * Forwards each GiftJumpEvent's gift, which may be null, to the onGiftJump hook; the cast in
 * handle relies on check having accepted the event first.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GiftJumpEvent

/**
 * 礼物跳转
 *
 */
open class GiftJumpEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is GiftJumpEvent
    }

    override fun handle(t: Event): Boolean {
        t as GiftJumpEvent
        onGiftJump(t.giftInfo)
        // Always reports the event as handled.
        return true
    }

    open fun onGiftJump(giftInfo: GiftInfo?) {
    }

}
