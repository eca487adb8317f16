package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Deprecated, so new code should neither post nor subscribe to it.
 */
@Deprecated(message = "remove")
class HomeScrollIdleEvent : RxEvent
