/*
 * An RxEvent that carries a single Int, value, for subscribers.
 */
package com.tencent.jaltalor.upload.data

import com.tencent.jaltalor.component.wns.event.RxEvent

class AppBarScrollEvent(val value: Int) : RxEvent
