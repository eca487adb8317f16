/*
 * RxEvent forwarding a nullable MotionEvent, so subscribers must allow a null touch.
 */
package com.tencent.jaltalor.helper.rxevent

import android.view.MotionEvent
import com.tencent.jaltalor.component.wns.event.RxEvent

class HomeTabTouchEvent(val ev: MotionEvent?) : RxEvent
