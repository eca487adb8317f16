package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * A click signal with no payload; receivers act on the type alone.
 */
class DemandRoomCommentClickEvent : RxEvent
