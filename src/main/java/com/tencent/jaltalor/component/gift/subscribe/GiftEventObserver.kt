/*
 * Publishes gift events by handing each one to the shared subscriber manager inside the ui helper,
 * rather than dispatching inline.
 */
package com.tencent.jaltalor.component.gift.subscribe

import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.component.gift.module.event.BaseGiftEvent

class GiftEventObserver(private val subscriberManager: GiftSubscriberManager) {

    companion object {
        private const val TAG = "Gift.GiftEventObserver"
    }

    fun eventNotify(event: BaseGiftEvent) {
        ui {
            subscriberManager.dispatchEvent(event)
        }
    }
}
