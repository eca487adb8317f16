package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Holds no fields; the nested SwitchEventType is not stored in the event itself.
 */
class SwitchSearchWordEvent : RxEvent {
    enum class SwitchEventType {
        START,
        STOP,
        UNKNOW
    }
}
