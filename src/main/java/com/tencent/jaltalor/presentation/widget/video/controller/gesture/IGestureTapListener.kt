package com.tencent.jaltalor.presentation.widget.video.controller.gesture

import android.view.MotionEvent

/**
 *
 * [IGestureTapListener] can handle some gesture tap events
 */
interface IGestureTapListener {

  /**
   * Called from onSingleTapConfirmed, so it never fires for the first tap of a double tap.
   */
  fun onSingleTapUp(e: MotionEvent?): Boolean

  fun onDoubleTap(e: MotionEvent?): Boolean

}
