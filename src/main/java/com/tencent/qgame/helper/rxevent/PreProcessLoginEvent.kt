package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Holds the original LoginEvent as realEvent rather than copying its fields.
 */
class PreProcessLoginEvent(val realEvent: LoginEvent) : RxEvent
