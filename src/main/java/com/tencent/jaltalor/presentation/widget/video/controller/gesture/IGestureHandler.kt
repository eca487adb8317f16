package com.tencent.jaltalor.presentation.widget.video.controller.gesture

import android.view.MotionEvent

/**
 *
 * [IGestureHandler] represents a handler which can handle a touch event on some view,
 * such like [SimpleLiveRoomGestureHandler] it can handle TouchEvent of Video Controller View
 */
interface IGestureHandler {

  /**
   * Realize this to consume touch event
   *
   * @param event Some touch event
   */
  fun onTouchEvent(event: MotionEvent): Boolean

}
