package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Identifies the app by appId only and carries no notification content.
 */
class LiveNotificationEvent(val appId: String) : RxEvent
