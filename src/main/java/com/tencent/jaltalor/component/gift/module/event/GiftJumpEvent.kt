/*
 * Jump event with one JUMP_PAGE kind, carrying a nullable GiftBuyReq.
 */
package com.tencent.jaltalor.component.gift.module.event

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq

/**
 *  说明：礼物跳转相关事件
 */
class GiftJumpEvent(event: Event, val buyReq: GiftBuyReq?) : BaseGiftEvent() {

    init {
        this.eventName = event.eventName
    }

    enum class Event(val eventName: String) {
        JUMP_PAGE("jump_page")
    }

    override fun toString(): String {
        // Prints the request, so GiftBuyReq's own toString decides how much detail appears.
        return "GiftJumpEvent(eventName=$eventName, $buyReq)"
    }
}
