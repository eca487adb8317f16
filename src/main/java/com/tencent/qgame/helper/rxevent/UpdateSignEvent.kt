package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Empty signal: the event type alone carries the meaning.
 */
class UpdateSignEvent : RxEvent {
}
