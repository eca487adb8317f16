/*
 * RxEvent carrying one Long countDown value that is fixed at construction.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class AutoFinishRoomEvent(val countDown: Long) : RxEvent
