/*
 * Defines an RxEvent with no fields and a nested START/STOP/UNKNOW enum.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class SwitchSearchWordEvent : RxEvent {
    enum class SwitchEventType {
        START,
        STOP,
        UNKNOW
    }
}
