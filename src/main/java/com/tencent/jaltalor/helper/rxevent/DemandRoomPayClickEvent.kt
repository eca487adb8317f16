/*
 * RxEvent with no fields, so its class alone is the signal to subscribers.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class DemandRoomPayClickEvent : RxEvent
