/*
 * RxEvent carrying a cloud-game EventType. When built with no argument it defaults to NONE, and
 * TEST or SUSPEND must be passed explicitly.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class CloudGameEvent(val eventType: EventType = EventType.NONE) : RxEvent {
    enum class EventType {
        /**
         *  默认
         */
        NONE,
        /**
         * 测试
         */
        TEST,
        /**
         * 停止游戏
         */
        SUSPEND
    }
}
