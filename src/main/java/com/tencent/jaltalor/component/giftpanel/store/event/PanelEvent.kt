/*
 * One event class for the gift panel's user actions and display moments, told apart by the integer
 * type codes in the companion object. Its mutable fields form a shared payload that each sender
 * fills as that type needs, so most fields stay at their defaults for any given event.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event

class PanelEvent(eventType: Int) : Event(eventType) {

    var ext: GiftExt? = null
    var hasFirstRecharged: Boolean = false
    /**
     * -1 is the default while no user type has been set.
     */
    var userType: Int = -1
    var tabIndex: Int = 0
    var giftInfo: GiftInfo? = null
    var id: Int = 0

    companion object {
        const val EVENT_REFRESH_PANEL = 1
        const val EVENT_BROADCAST_CLICK = 2
        const val EVENT_TITLE_TAB_CLICK = 3
        const val EVENT_ACTIVE_TIP_SHOW = 4
        const val EVENT_ACTIVE_TIP_CLICK = 5
        const val EVENT_RECHARGE_DIAMOND_CLICK = 6
        const val EVENT_RECHARGE_GOLD_CLICK = 7
        const val EVENT_GIFT_ITEM_CLICK = 8
        const val EVENT_GIFT_ITEM_NUM_INCR_CLICK = 9
        const val EVENT_GIFT_ITEM_NUM_DESC_CLICK = 10
        const val EVENT_FIRST_RECHARGE_ITEM_CLICK = 11
        const val EVENT_PACK_GIFT_ITEM_EXPIRED_CLICK = 12
        const val EVENT_GIFT_INFO_LAYER_SHOW = 13
        const val EVENT_GIFT_ITEM_BIND_DATA = 14
        const val EVENT_GUARDIAN_BAR_SHOW = 15
        const val EVENT_GUARDIAN_BAR_TEXT_CLICK = 16
        const val EVENT_SEND_GIFT_NOT_GUARD = 17
        /**
         * Codes run from 1 to 22 without gaps, but 18 is declared at the end of the list, so check
         * the whole list before choosing a new number.
         */
        const val EVENT_ITEM_TOP_BAR_SHOW = 19
        const val EVENT_ITEM_TOP_BAR_CLICK = 20
        const val EVENT_ITEM_TOP_BAR_MORE_CLICK = 21
        const val EVENT_SEND_GIFT_GUARD_LIMIT = 22
        const val EVENT_BROADCAST_SHOW = 18
    }
}
