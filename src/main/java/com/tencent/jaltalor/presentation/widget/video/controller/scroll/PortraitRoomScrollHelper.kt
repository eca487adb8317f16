/*
 * Routes scroll gestures in a portrait room to one of two target views. When a DOWN/MOVE event
 * pair arrives, the larger axis is stored in lastScrollEvent, and other calls reuse that stored
 * choice. The view for that axis is scrolled by the distance cut to whole pixels. The stored
 * choice starts as neither axis and is not cleared by this class, so it carries over until the
 * next DOWN/MOVE pair.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.scroll

import android.content.Context
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 竖屏房间的手势操作处理
 */
private const val SCROLL_EVENT_DEFAULT = 0
private const val SCROLL_EVENT_HORIZONTAL = 1
private const val SCROLL_EVENT_VERTICAL = 2

class PortraitRoomScrollHelper(val context: Context): IScrollHandler {

    /**
     * Callers assign these views; while the one for the chosen axis is null, doScroll scrolls
     * nothing and returns false.
     */
    var horizontalTargetView: View? = null
    var verticalTargetView: View? = null
    //当前记录的一次滑动事件，用于判断后续的整个滑动过程
    var lastScrollEvent = SCROLL_EVENT_DEFAULT

    override fun doScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float, isLockScreen: Boolean): Boolean {
        // The axis is chosen while e1 is a DOWN and e2 a MOVE; other pairs keep the previous
        // choice. Absolute values are compared, so distanceX -10 with distanceY 2 picks horizontal.
        if (e1?.action == MotionEvent.ACTION_DOWN && e2?.action == MotionEvent.ACTION_MOVE) {
            lastScrollEvent = if (abs(distanceX) > abs(distanceY)) {
                SCROLL_EVENT_HORIZONTAL
            } else {
                SCROLL_EVENT_VERTICAL
            }
        }
        if (lastScrollEvent == SCROLL_EVENT_HORIZONTAL) {
            // toInt drops the fraction toward zero, so a step of 0.8 or -0.8 scrolls 0 pixels and
            // the remainder is lost.
            return handleHorizontalScroll(distanceX.toInt())
        } else if (lastScrollEvent == SCROLL_EVENT_VERTICAL) {
            return handleVerticalScroll(distanceY.toInt())
        }
        return false
    }

    private fun handleHorizontalScroll(dis: Int): Boolean {
        if (horizontalTargetView != null) {
            horizontalTargetView?.scrollBy(dis, 0)
            return true
        }
        return false
    }

    private fun handleVerticalScroll(dis: Int): Boolean {
        if (verticalTargetView != null) {
            verticalTargetView?.scrollBy(0, dis)
            return true
        }
        return false
    }

    override fun doFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun stop() {

    }

    override fun reset() {

    }

    /**
     * Releases both view references; after this every scroll returns false until new targets are
     * assigned.
     */
    override fun destroy() {
        horizontalTargetView = null
        verticalTargetView = null
    }

    override fun onLosePointer(): Boolean {
        return false
    }
}
