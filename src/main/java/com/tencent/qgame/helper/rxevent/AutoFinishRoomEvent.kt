package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * countDown has no default, so every sender must pass it.
 */
class AutoFinishRoomEvent(val countDown: Long) : RxEvent
