/*
 * Maps the three RequestEvent codes to one hook each, passing the whole event so a handler can
 * read or set its obj payload.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.RequestEvent

/**
 * 发起请求
 *
 */
open class RequestEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is RequestEvent
    }

    override fun handle(t: Event): Boolean {
        t as RequestEvent
        // Codes other than 1 to 3 reach no hook, yet handle still returns true.
        when (t.eventType) {
            RequestEvent.EVENT_REQUEST_VIOLENT_ATTACK -> onViolentAttack(t)
            RequestEvent.EVENT_REQUEST_TOP_BAR_INFO -> onTopBarInfoReq(t)
            RequestEvent.EVENT_REQUEST_NAME_GIFT_INFO -> onNameGiftInfoReq(t)
        }
        return true
    }

    open fun onViolentAttack(event: RequestEvent) {
    }

    open fun onTopBarInfoReq(event: RequestEvent) {
    }

    open fun onNameGiftInfoReq(event: RequestEvent) {
    }
}
