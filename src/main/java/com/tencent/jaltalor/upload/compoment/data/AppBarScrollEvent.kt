/*
 * An RxEvent holding one immutable int, value, set at construction.
 */
package com.tencent.jaltalor.upload.compoment.data

import com.tencent.jaltalor.component.wns.event.RxEvent

class AppBarScrollEvent(val value: Int) : RxEvent
