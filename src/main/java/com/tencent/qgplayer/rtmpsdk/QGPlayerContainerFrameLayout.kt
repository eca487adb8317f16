/*
 * Turns raw touches on a player container into three callbacks: a confirmed single tap, scrolls
 * above a small threshold, and a clamped pinch-zoom level reported when the pinch ends.
 * registerGestureDelegate must run first; it stores the callbacks and builds both detectors, and
 * onTouchEvent feeds every event to them. releaseGestureDelegate drops the listeners and
 * detectors, so touches are consumed but ignored until the next registration.
 */
package com.tencent.qgplayer.rtmpsdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

class QGPlayerContainerFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var baseGestureListener: GestureDetector.SimpleOnGestureListener? = null
    private var baseGestureDetector: GestureDetector? = null

    private var scaleGestureListener: ScaleGestureDetector.SimpleOnScaleGestureListener? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null

    private var singleTapCall: (() -> Unit)? = null
    private var scrollCall: ((x: Float, y: Float) -> Unit)? = null
    private var scaleCall: ((x: Float) -> Unit)? = null

    fun registerGestureDelegate(
        singleTapCallParam: (() -> Unit)?,
        scrollCallParam: ((x: Float, y: Float) -> Unit)?,
        scaleCallParam: ((x: Float) -> Unit)?
    ) {
        singleTapCall = singleTapCallParam
        scrollCall = scrollCallParam
        scaleCall = scaleCallParam
        // Listeners are built once and kept across registrations; they read the callback fields at
        // call time, so re-registering swaps the callbacks without rebuilding the listeners.
        baseGestureListener = baseGestureListener ?: object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                singleTapCall?.invoke()
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Dead zone per event: distances (3, -4) are both within 5 and are ignored with
                // false, while (6, 1) is forwarded.
                if (Math.abs(distanceX) <= SCROLL_SLOT && Math.abs(distanceY) <= SCROLL_SLOT) return false
                scrollCall?.invoke(distanceX, distanceY)
                return true
            }

        }

        scaleGestureListener = scaleGestureListener ?: object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Accumulates across pinches until release: 1.0 × 2.5 = 2.5, then × 2.0 = 5.0, which
            // is clamped to 4.0.
            var currentScale = 1.0f
            val scaleMax = 4.0f
            val scaleMin = 0.25f

            // The callback sees only the final clamped scale, not the intermediate steps.
            override fun onScaleEnd(detector: ScaleGestureDetector?) {
                scaleCall?.invoke(currentScale)
            }

            override fun onScale(detector: ScaleGestureDetector?): Boolean {
                detector?.let {
                    currentScale *= it.scaleFactor
                    when {
                        currentScale > scaleMax -> {
                            currentScale = scaleMax
                        }
                        currentScale <= scaleMin -> {
                            currentScale = scaleMin
                        }
                        else -> {
                        }
                    }
                }
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                return true
            }

        }
        // Detectors are recreated on each registration, so a new one starts with no gesture in
        // progress.
        baseGestureDetector = GestureDetector(context, baseGestureListener)
        scaleGestureDetector = ScaleGestureDetector(context, scaleGestureListener)
    }

    fun releaseGestureDelegate() {
        baseGestureListener = null
        scaleGestureListener = null
        baseGestureDetector = null
        scaleGestureDetector = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        baseGestureDetector?.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        // Always claiming the event keeps the following move and up events coming to this view,
        // and both detectors need those events to recognize gestures.
        return true
    }

    companion object {
        const val SCROLL_SLOT = 5
    }
}
