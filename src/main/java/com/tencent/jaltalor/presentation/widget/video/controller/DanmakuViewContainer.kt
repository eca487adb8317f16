/*
 * A frame layout that takes every touch for itself and then hands each event to all its children
 * in turn, so every overlapping child sees the whole gesture and not only the topmost one.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class DanmakuViewContainer : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    companion object{
        @JvmStatic
        var danmakuItemViewClicked = false
    }

    /**
     * Returning true for every event sends the whole gesture to onTouchEvent below instead of the
     * normal child dispatch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // Shifts the event from this container's coordinates to the child's: a touch at x=50
            // over a child with left=20 and no scroll becomes x=30.
            val dx: Int = scrollX - child.left
            val dy: Int = scrollY - child.top
            event.offsetLocation(dx.toFloat(), dy.toFloat())
            child.dispatchTouchEvent(event)
            // Undoes the shift so that the next child starts from the container's coordinates.
            event.offsetLocation(-dx.toFloat(), -dy.toFloat())
        }
        // The shared flag is reset once the gesture ends, after every child has received the up
        // event.
        if (event.action == MotionEvent.ACTION_UP) {
            danmakuItemViewClicked = false
        }
        return true
    }
}
