package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * Carries no data, so subscribers react to the event type alone.
 */
class CloseRechargeMiniPageEvent : RxEvent {

}
