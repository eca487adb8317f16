/*
 * Declares an RxEvent that carries no data.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class UpdateSignEvent : RxEvent {
}
