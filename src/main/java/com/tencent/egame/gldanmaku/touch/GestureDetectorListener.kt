/*
 * Turns single-tap gestures into calls to a TouchDelegate with the tap's coordinates.
 */
package com.tencent.egame.gldanmaku.touch

import android.view.GestureDetector
import android.view.MotionEvent

class GestureDetectorListener constructor(private val delegate: TouchDelegate) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        event?.let {
            delegate.onTouch(it.x, it.y)
        }
        return true
    }

    /**
     * Returning true claims the down event, so the rest of the gesture, including the tap-up,
     * keeps arriving.
     */
    override fun onDown(event: MotionEvent?): Boolean {
        return true
    }
}
