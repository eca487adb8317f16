/*
 * Defines an RxEvent that wraps a LoginEvent, exposed as realEvent.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class PreProcessLoginEvent(val realEvent: LoginEvent) : RxEvent
