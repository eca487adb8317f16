/*
 * RxEvent with no fields that is marked @Deprecated, so its class alone is the signal.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

@Deprecated(message = "remove")
class HomeScrollIdleEvent : RxEvent
