package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Carries no data, so the pay click itself is the whole message.
 */
class DemandRoomPayClickEvent : RxEvent
