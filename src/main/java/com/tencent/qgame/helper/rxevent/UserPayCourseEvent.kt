package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Payload-free signal; subscribers react to its type alone.
 */
class UserPayCourseEvent :RxEvent
