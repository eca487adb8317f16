/*
 * Combo event named start, stop, click or send. It carries an optional buy request and an optional
 * GiftSendComboModule.ComboStatus.
 */
package com.tencent.jaltalor.component.gift.module.event

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.impl.GiftSendComboModule

/**
 *  说明：连击事件
 */
class GiftComboSendEvent(event: Event, val buyReq: GiftBuyReq?, val comboStatus: GiftSendComboModule.ComboStatus?) :
    BaseGiftEvent() {

    init {
        eventName = event.eventName
    }

    override fun toString(): String {
        // Includes comboStatus through its own toString, but omits buyReq.
        return "GiftComboSendEvent(eventName=$eventName, $comboStatus)"
    }

    /**
     * These names line up with IGiftSendCombo's start, stop, click and send methods.
     */
    enum class Event(val eventName: String) {
        START("combo_start"),
        STOP("combo_stop"),
        CLICK("combo_click"),
        SEND("combo_send")
    }
}
