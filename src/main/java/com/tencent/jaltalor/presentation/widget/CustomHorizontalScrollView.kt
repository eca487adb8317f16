/*
 * Turns raw scroll changes into start and end events. The first change while idle reports a start.
 * Every change re-posts a 100 ms end check, so the end is reported only once 100 ms pass with no
 * further change, and then the view is idle again. Detaching reports a pending end at once.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context

import org.jetbrains.anko._HorizontalScrollView

class CustomHorizontalScrollView(context: Context) : _HorizontalScrollView(context) {
    interface OnScrollStateChangeListener {
        fun onScrollStart()
        fun onScrollEnd()
    }

    var scrollStateChangeListener: OnScrollStateChangeListener? = null

    companion object {
        private const val DETECT_DELAY = 100L //检测滑动的间隔
    }

    /**
     * Zero means idle; any other value is only ever checked against zero.
     */
    private var lastScrollTime: Long = 0

    private val detectScrollRunnable: Runnable = Runnable {
        lastScrollTime = 0
        scrollStateChangeListener?.onScrollEnd()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (lastScrollTime == 0L) {
            //开始滑动
            scrollStateChangeListener?.onScrollStart()
        }
        removeCallbacks(detectScrollRunnable)
        lastScrollTime = System.currentTimeMillis()
        // E.g. changes at 0, 60 and 120 ms give one start and one end at 220 ms.
        postDelayed(detectScrollRunnable, DETECT_DELAY)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends a scroll in progress now rather than after the view leaves the window.
        removeCallbacks(detectScrollRunnable)
        if (lastScrollTime != 0L) {
            detectScrollRunnable.run()
        }
    }
}
