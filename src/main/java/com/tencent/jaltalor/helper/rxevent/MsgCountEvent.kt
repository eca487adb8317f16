/*
 * RxEvent carrying a single Int count that is fixed at construction.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class MsgCountEvent(val count: Int) : RxEvent
