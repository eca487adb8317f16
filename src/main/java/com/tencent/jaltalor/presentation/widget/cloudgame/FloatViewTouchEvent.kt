/*
 * Lets the user drag a floating view with a finger and, on release, animates it back to a point
 * inside widget.root that the view itself allows. originX and originY hold the current center.
 * They are set by resetPosition, moved forward when a drag ends and rewritten on each animation
 * frame. A drag starts only past the system touch slop and only when floatView.canDrag() allows
 * it. While the snap-back animation runs, touches are swallowed. The constructor attaches the
 * touch listener and registers itself on floatView.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler

import kotlin.math.pow
import kotlin.math.sqrt

class FloatViewTouchEvent(private val floatView: BaseFloatView, val widget: FloatViewWidget) : AnimatorListenerAdapter() {
    private var touchSlop: Int = 0

    private var sideHorGap: Int = 0
    private var sideVerGap: Int = 0

    // 初始坐标：中心点
    private var originX: Int = 0
    private var originY: Int = 0

    private var initDownX: Float = 0f
    private var initDownY: Float = 0f

    private var isTouchable = true

    companion object {
        private const val TAG = "FloatViewTouchEvent"
        private const val ANIM_TIME = 200L
    }

    /**
     * Reads the view's gaps once, so later changes to the view's size are not seen here.
     */
    init {
        val configuration = ViewConfiguration.get(floatView.context)
        touchSlop = configuration.scaledTouchSlop

        sideHorGap = floatView.getHorizontalGap()
        sideVerGap = floatView.getVerticalGap()

        // Starts the origin at the top-left-most legal center until the posted resetPosition
        // replaces it.
        originX = sideHorGap
        originY = sideVerGap

        resetPosition(FloatViewWidget.getCurGameOrien())

        floatView.setOnTouchListener(View.OnTouchListener { v, event ->
            onTouchEvent(event)
        })

        floatView.touchEvent = this
    }


    private fun onTouchEvent(event: MotionEvent?): Boolean {
        // dX and dY are measured from the last ACTION_DOWN, so on a down event they use the
        // previous gesture's start point, and that result is never used.
        if (isTouchable && event != null) {
            val dX = event.rawX - initDownX
            val dY = event.rawY - initDownY
            val diff = sqrt(dX.toDouble().pow(2.0) + dY.toDouble().pow(2.0))
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initDownX = event.rawX
                    initDownY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (diff >= touchSlop && floatView.canDrag()) {
                        // During a move the origin stays fixed and only the view moves. From
                        // origin (300, 400), a drag of (50, -20) shows the center at (350, 380).
                        floatView.updateLocationByCenterPoint(originX + dX.toInt(), originY + dY.toInt())
                        return true
                    }
                }
                // A release under the touch slop returns false, so a tap is left to the view's own
                // click handling.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (diff >= touchSlop && floatView.canDrag()) {
                        GLog.i(TAG, "auto side")
                        // 需要自动靠边回弹
                        originX += dX.toInt()
                        originY += dY.toInt()
                        val desPoint = floatView.getLegalShowPoint(getCenterPoint(), widget.root.width, widget.root.height)

                        startAnimAutoToSide(originX, originY, desPoint.x, desPoint.y)
                        return true
                    }
                }
            }
            return false
        }
        // Returns true while an animation runs or when the event is null, so the event is consumed
        // and ignored.
        return true
    }

    /**
     * 初始化显示位置
     */
    fun resetPosition(orien: FloatViewWidget.Orien) {
        // Posted to the UI handler, so the root size and position are read later rather than
        // inside the caller.
        uiHandler.post {
            val initPosition = floatView.getInitPosition(orien, widget.root.width, widget.root.height)
            if (initPosition != null) {
                originX = initPosition.x
                originY = initPosition.y

                // Moves the view only for views that opt in; the others just have the origin
                // synced to their own placement.
                if (floatView.delayInitPosition()) {
                    floatView.updateLocationByCenterPoint(initPosition.x, initPosition.y)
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
        return Size(widget.root.width, widget.root.height)
    }

    override fun onAnimationEnd(animation: Animator?) {
        isTouchable = true
    }

    override fun onAnimationStart(animation: Animator?) {
        // The animation start and end callbacks toggle isTouchable, so drags cannot fight the
        // snap-back.
        isTouchable = false
    }

    /**
     * 自动靠边移动
     */
    fun startAnimAutoToSide(startX: Int, startY: Int, endX: Int, endY: Int) {
        // When already at the target, no animation starts, so isTouchable stays true.
        if (startX == endX && startY == endY) {
            return
        }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            originX = (startX * (1.0f - animation.animatedFraction) + endX * animation.animatedFraction).toInt()
            originY = (startY * (1.0f - animation.animatedFraction) + endY * animation.animatedFraction).toInt()
            floatView.updateLocationByCenterPoint(originX, originY)

        }
        animator.duration = ANIM_TIME
        animator.addListener(this)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

}
