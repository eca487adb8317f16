/*
 * Defines an RxEvent carrying levelType, with three companion constants that name level kinds 1 to
 * 3.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class UserLevelChangeEvent(val levelType: Int) : RxEvent {

    companion object {
        const val PRIVILEGE_LEVEL_CHANGE = 1
        const val FAN_GUARD_LEVEL_CHANGE = 2
        const val NOBEL_LEVEL_CHANGE = 3
    }
}
