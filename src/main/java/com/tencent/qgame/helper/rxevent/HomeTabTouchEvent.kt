package com.tencent.qgame.helper.rxevent

import android.view.MotionEvent
import com.tencent.qgame.component.wns.event.RxEvent

/**
 * ev is nullable, so a touch event may arrive without a MotionEvent.
 */
class HomeTabTouchEvent(val ev: MotionEvent?) : RxEvent
