/*
 * Request event whose type selects one of three request codes; obj carries an optional untyped
 * payload for whoever handles it.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.giftpanel.store.Event

class RequestEvent(eventType: Int) : Event(eventType) {
    var obj: Any? = null

    companion object {
        const val EVENT_REQUEST_VIOLENT_ATTACK = 1
        const val EVENT_REQUEST_TOP_BAR_INFO = 2
        const val EVENT_REQUEST_NAME_GIFT_INFO = 3
    }
}
