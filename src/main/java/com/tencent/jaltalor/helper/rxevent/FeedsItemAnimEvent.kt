/*
 * RxEvent carrying a Long animState. The default of 0 matches neither STATE_STOP (1) nor
 * STATE_RESUME (2).
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class FeedsItemAnimEvent(val animState: Long = 0) : RxEvent {
    companion object {
        const val STATE_STOP: Long = 1
        const val STATE_RESUME: Long = 2
    }
}
