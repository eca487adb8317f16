/*
 * Defines an RxEvent carrying an EventType whose only value is ON_RESUME.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 生命周期相关
 */
class VideoRoomLifeCycleEvent(val eventType: EventType) : RxEvent {

    enum class EventType {
        ON_RESUME
    }
}
