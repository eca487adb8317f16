/*
 * Generic panel event whose type is one of the four companion codes, with an optional untyped
 * payload in obj.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.giftpanel.store.Event

class GPCommonEvent(eventType: Int) : Event(eventType) {
    companion object {
        const val EVENT_OPEN_PANEL = 1
        const val EVENT_CLOSE_PANEL = 2
        const val EVENT_ITEM_SELECT = 3
        const val EVENT_ITEM_RESET = 4
    }

    var obj: Any? = null
}
