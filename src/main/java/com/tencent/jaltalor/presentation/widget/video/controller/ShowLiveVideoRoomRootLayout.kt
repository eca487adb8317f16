/*
 * Hosts the live video room content and passes its touch gestures to pluggable scroll handlers.
 * Touches go through a GestureDetector, whose fling and scroll callbacks offer the gesture to each
 * registered IScrollHandler in the order the handlers were added, stopping at the first one that
 * consumes it. Handlers are reset when added, stopped when removed and destroyed together by
 * destroy().
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.LinearLayout

import com.tencent.jaltalor.presentation.widget.video.controller.scroll.IScrollHandler

class ShowLiveVideoRoomRootLayout(context: Context) : LinearLayout(context) {

    /**
     * Registered handlers in insertion order, which is also their priority when a gesture is
     * offered. Duplicates are kept out by addScrollHandler.
     */
    private var scrollHandlerList = ArrayList<IScrollHandler>()


    private val gestureListener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning true here makes the detector report the down as handled, so onTouchEvent keeps
        // this view as the touch target for the rest of the gesture.
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (!scrollHandlerList.isEmpty()) {//有手势处理
                for (scrollHandler in scrollHandlerList) {
                    if (scrollHandler.doFling(e1, e2, velocityX, velocityY)) {//处理了则表示消耗了
                        return true
                    }
                }
            }
            return false
        }


        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            if (!scrollHandlerList.isEmpty()) {//有手势处理
                for (scrollHandler in scrollHandlerList) {
                    if (scrollHandler.doScroll(e1, e2, distanceX, distanceY, false)) {//处理了则表示消耗了
                        return true
                    }
                }
            }
            return false
        }
    }

    private val gestureDector: GestureDetector = GestureDetector(gestureListener)


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The down is always taken so later moves arrive. Any other event that no handler consumes
        // falls back to the default LinearLayout handling.
        return gestureDector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Adding the same handler twice does nothing, so reset() runs only when the handler first
     * joins the list.
     */
    fun addScrollHandler(scrollHandler: IScrollHandler) {
        if (!scrollHandlerList.contains(scrollHandler)) {
            scrollHandler.reset()
            scrollHandlerList.add(scrollHandler)
        }
    }

    /**
     * Only a handler that is in the list gets stop(), so removing an unknown handler has no
     * effect.
     */
    fun removeScrollHandler(scrollHandler: IScrollHandler) {
        if (scrollHandlerList.contains(scrollHandler)) {
            scrollHandler.stop()
            scrollHandlerList.remove(scrollHandler)
        }
    }

    /**
     * Each handler is destroyed, but the list itself is not emptied here.
     */
    fun destroy() {
        if (!scrollHandlerList.isEmpty()) {
            for (scrollHandler in scrollHandlerList) {
                scrollHandler.destroy()
            }
        }
    }
}
