/*
 * Purchase-result event whose name is chosen by the enum. The request, response and error fields
 * are not constructor parameters, so senders must assign them after creating the event.
 */
package com.tencent.jaltalor.component.gift.module.event

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp

/**
 *  说明：礼物购买相关事件
 */
class GiftBuyCoreEvent(event: Event) : BaseGiftEvent() {

    var buyResp: GiftBuyResp? = null

    var buyReq: GiftBuyReq? = null

    var errorCode = 0

    /**
     * Defaults to true unless a sender clears it.
     */
    var buyFinish = true

    /**
     * Nullable but defaults to an empty string, so readers should check for both.
     */
    var errorMsg: String? = ""

    init {
        this.eventName = event.eventName
    }

    enum class Event(val eventName: String) {
        BUY_SUCCESS("buy_success"),
        BUY_FAIL("buy_fail"),
        CHECK_BALANCE_NOT_ENOUGH("balance_not_enough")
    }

    /**
     * Prints only the name and leaves out the request, response and error details.
     */
    override fun toString(): String {
        return "GiftBuyCoreEvent(eventName=$eventName)"
    }
}
