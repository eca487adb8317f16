/*
 * An Anko horizontal scroll view whose touch scrolling can be switched off at runtime through
 * isEnableScrolling, and which also overrides the left fading edge strength. Both touch hooks
 * check the flag on every event, so changing it takes effect on the next touch.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.view.MotionEvent

import org.jetbrains.anko._HorizontalScrollView

open class HorizontalFadingScrollView(context: Context) : _HorizontalScrollView(context) {

    // 是否允许滑动
    var isEnableScrolling = true

    override fun getLeftFadingEdgeStrength(): Float {
        if (childCount == 0) {
            return 0.0f
        }

        val fadingEdgeLength = horizontalFadingEdgeLength
        val rightEdge = width - paddingRight
        val child = getChildAt(0)
        val span = child.right - scrollX - rightEdge

        if (span < fadingEdgeLength) {
            return span / (fadingEdgeLength.toFloat())
        }

        return 1.0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled, the event never reaches the base class and nothing is
        // intercepted, so children still get their touches but no drag or fling moves the view.
        return if (isEnableScrolling) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed. Scrolling from code is untouched, since
        // only the touch paths check the flag.
        return if (isEnableScrolling) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
