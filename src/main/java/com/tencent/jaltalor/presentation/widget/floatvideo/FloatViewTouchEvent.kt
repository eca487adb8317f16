/*
 * Turns touches on a floating view into click, drag and pinch-zoom actions, keeping the view's
 * centre in originX/originY and applying each change through
 * floatView.updateLocationByCenterPoint. A press starts DRAG mode and a second finger switches to
 * ZOOM. Lifting the last finger snaps the centre to the point floatView.getLegalShowPoint returns,
 * with a short animation during which touches are ignored. A view that cannot drag only gets
 * onClick on press. The constructor registers itself as the view's touch listener and as
 * floatView.touchEvent.
 */
package com.tencent.jaltalor.presentation.widget.floatvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler

class FloatViewTouchEvent(private val floatView: BaseFloatView, val rootView: ViewGroup) : AnimatorListenerAdapter() {

    enum class TouchMode { NONE, DRAG, ZOOM }

    private val ANIM_TIME = 200L

    private var touchMode = TouchMode.NONE
    private var initDownX = 0f
    private var initDownY = 0f
    /**
     * Cleared by onAnimationStart and set again by onAnimationEnd, so touches during a snap are
     * consumed with no effect.
     */
    private var isTouchable = true

    private val touchSlop: Int

    private var originX = 0 //view中点的像素
    private var originY = 0 //view中点的像素

    /**
     * Finger spacing in pixels when the second pointer went down; every zoom step is measured
     * against it, not against the previous move.
     */
    private var originDistance = 1f

    private val sideHorGap: Int //距离屏幕的最小间距
    private val sideVerGap: Int

    companion object {
        private const val TAG = "FloatViewTouchEvent"
    }

    init {
        val configuration = ViewConfiguration.get(floatView.context)
        touchSlop = configuration.scaledTouchSlop

        sideHorGap = floatView.getHorizontalGap()
        sideVerGap = floatView.getVerticalGap()
        originX = sideHorGap
        originY = sideVerGap

        resetPosition(BaseFloatView.Orien.PORT)

        floatView.setOnTouchListener { _, event ->
            onTouchEvent(event)
        }
        floatView.touchEvent = this
    }

    /**
     * Returning true consumes the event, while the final false lets the view's own touch handling
     * run. The offset from the press is computed before the switch, so ACTION_DOWN computes it
     * from the previous press but never uses it.
     */
    private fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isTouchable && event != null) {
            if (!floatView.canDrag()) {
                // Without zoom the raw action is compared, so a pointer-down or pointer-up
                // carrying a non-zero pointer index matches no branch and second fingers are
                // ignored.
                val action = if (floatView.canZoom()) event.actionMasked else event.action
                if (action == MotionEvent.ACTION_DOWN) {
                    floatView.onClick()
                }
                return true
            }

            val updateX = event.rawX - initDownX
            val updateY = event.rawY - initDownY
            // Straight-line travel since the press, e.g. 3 px across and 4 px down gives 5; it is
            // compared with touchSlop to tell a drag from a tap.
            val dis = Math.sqrt((updateX * updateX + updateY * updateY).toDouble()).toFloat() //移动的距离d

            val action = if (floatView.canZoom()) event.actionMasked else event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    touchMode = TouchMode.DRAG
                    initDownX = event.rawX  //记录按下时的位置，用以计算移动的距离d
                    initDownY = event.rawY
                    floatView.onTouchDown()
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Folds the drag so far into the centre, so zooming starts where the finger
                    // has moved the view rather than at the press position.
                    if (touchMode == TouchMode.DRAG) {
                        originX += updateX.toInt()
                        originY += updateY.toInt()
                    }
                    touchMode = TouchMode.ZOOM
                    originDistance = distance(event);
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    touchMode = TouchMode.NONE
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    if (touchMode == TouchMode.DRAG) {
                        // Beyond the slop the release commits the offset and snaps; within it only
                        // a real ACTION_UP counts as a click, and a cancel does nothing.
                        if (dis >= touchSlop) {
                            GLog.i(TAG, "auto side")
                            originX += updateX.toInt()
                            originY += updateY.toInt()

                            val point = floatView.getLegalShowPoint(getCenterPoint(), rootView.width, rootView.height)
                            startAnimAutoToSide(originX, originY, point.x, point.y)
                            return true
                        } else if (action == MotionEvent.ACTION_UP) {
                            floatView.onClick()
                        }
                    } else {
                        val point = floatView.getLegalShowPoint(getCenterPoint(), rootView.width, rootView.height)
                        startAnimAutoToSide(originX, originY, point.x, point.y)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (touchMode == TouchMode.DRAG) {
                        if (dis >= touchSlop) {
                            floatView.updateLocationByCenterPoint(originX + updateX.toInt(), originY + updateY.toInt())
                            return true
                        }
                    } else if (touchMode == TouchMode.ZOOM) {
                        // A tenth of the change in spacing, so the scale changes only once the
                        // fingers spread or close by 10 px; e.g. start 200 and now 300 give 10 and
                        // a scale of 210 / 200 = 1.05.
                        val zoomDis = (distance(event) - originDistance) / 10
                        if (Math.abs(zoomDis) >= 1) {
                            floatView.updateZoomScale(((originDistance + zoomDis) / originDistance).toFloat())
                        }
                        floatView.updateLocationByCenterPoint(originX, originY)
                    }
                }
            }

            return false
        }
        return true
    }

    //重置位置
    fun resetPosition(orien: BaseFloatView.Orien) {
        // Runs later on the UI handler and reads rootView's size at that point; a null initial
        // position keeps the current centre, and the view is moved only when delayInitPosition is
        // true.
        uiHandler.post {
            floatView.getInitPosition(orien, rootView.width, rootView.height)?.apply {
                originX = x
                originY = y
                if (floatView.delayInitPosition()) {
                    floatView.updateLocationByCenterPoint(x, y)
                }
            }
        }
    }

    fun getCenterPoint(): Point {
        val point = Point()
        point.x = originX
        point.y = originY
        return point
    }

    fun getParentSize(): Size {
        return Size(rootView.width, rootView.height)
    }

    override fun onAnimationEnd(animation: Animator?) {
        isTouchable = true
    }

    override fun onAnimationStart(animation: Animator?) {
        isTouchable = false
    }

    /**
     * Equal endpoints return before any animator exists, so isTouchable stays set. Each frame
     * blends the points by the decelerated fraction, e.g. start 100, end 300, fraction 0.5 gives
     * 200, and stores the result in originX/originY so getCenterPoint follows the animation.
     */
    fun startAnimAutoToSide(startX: Int, startY: Int, endX: Int, endY: Int) {
        if (startX == endX && startY == endY) {
            return
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            originX = (startX * (1 - animation.animatedFraction) + endX * animation.animatedFraction).toInt()
            originY = (startY * (1 - animation.animatedFraction) + endY * animation.animatedFraction).toInt()
            floatView.updateLocationByCenterPoint(originX, originY)
        }
        animator.duration = ANIM_TIME
        animator.addListener(this)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Uses the first two pointers by index; with one pointer it returns 1, so the zoom ratio stays
     * defined.
     */
    private fun distance(event: MotionEvent): Float {
        if (event.pointerCount < 2) {
            return 1f;
        }
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

}
