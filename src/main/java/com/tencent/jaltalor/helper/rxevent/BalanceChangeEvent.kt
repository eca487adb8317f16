/*
 * RxEvent that names which balance changed through EventType: the diamond balance or the gold coin
 * balance.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class BalanceChangeEvent(val type: EventType) : RxEvent {

    enum class EventType {
        /**
         * 钻石余额
         */
        TYPE_DIAMOND_CHANGE,

        /**
         * 金币余额
         */
        TYPE_GOLDEN_CHANGE
    }

}
