/*
 * Animates drawables along curved paths on a shared canvas. Each showAnim call builds a quadratic
 * curve between two points and moves a point along it over 2000 ms. It also adds an entry that
 * onDraw paints centred on that point. Several animations can run at once, each with its own
 * entry. When an animation ends, its entry is removed and the callback receives its uid.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class LoveMatchAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The point is the same object the animator writes into, so onDraw sees the new position every
     * frame.
     */
    private data class AnimEntry(val drawable: Drawable, val pointF: PointF)

    private val animEntries = mutableListOf<AnimEntry>()

    fun showAnim(
        drawable: Drawable,
        uid: Long, from: PointF, to: PointF, animCallBack: (uid: Long) -> Unit
    ) {
        val beginPointF = from
        val endPointF = to

        val pathCurveTo = Path()
        pathCurveTo.moveTo(beginPointF.x, beginPointF.y)
        // 求曲线上的控制点
        val controlPoint = caleControllerPointF(
            beginPointF,
            endPointF, (if (beginPointF.x > endPointF.x) 45f else -45f)
        )
        /**
         * The control point uses +45° when moving right to left and -45° when moving left to
         * right. For a horizontal move, this puts the bend on the same side either way.
         */
        pathCurveTo.quadTo(controlPoint.x, controlPoint.y, endPointF.x, endPointF.y)
        /**
         * The curve length becomes the animator's range, so each animated value is a distance
         * along the path. The duration is still 2000 ms however long the path is.
         */
        val pathMeasure = PathMeasure(pathCurveTo, false)
        /**
         * Reused on every frame to receive x and y. No tangent is requested.
         */
        val pos = FloatArray(2)

        val currentPointF = PointF()
        val animEntry = AnimEntry(drawable, currentPointF)
        animEntries.add(animEntry)
        val animator = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            duration = 2000
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.addUpdateListener {
            val s = it.animatedValue as Float
            pathMeasure.getPosTan(s, pos, null)
            currentPointF.x = pos[0]
            currentPointF.y = pos[1]
            invalidate()
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The entry is removed before the callback runs, so the drawable is gone from the
                // next frame when the caller is notified.
                animEntries.remove(animEntry)
                invalidate()
                animCallBack(uid)
            }
        })
        animator.start()
    }

    private fun caleControllerPointF(
        from: PointF, to: PointF, angleInput: Float
    ): PointF {
        val angle = (angleInput / 360f).toDouble()

        // Converts degrees to radians: 45 becomes 45/360 · 2π = π/4.
        val radian = angle * 2 * Math.PI
        val pointAB = PointF((from.x + to.x) / 2, (from.y + to.y) / 2)
        // Within 10 px horizontally, the midpoint is used as the control point, which makes the
        // quadratic a straight line.
        if (Math.abs(from.x - to.x) < 10) {
            return pointAB
        }
        val aObj = from.x
        val aObj1 = from.y
        val bObj = to.x
        val bObj1 = to.y
        val ab = (bObj - aObj) * (bObj - aObj) + (bObj1 - aObj1) * (bObj1 - aObj1)
        val distance = sqrt(ab.toDouble()).toFloat()
        // mD is the equal side of an isosceles triangle on base from→to, with base angles θ. At θ
        // = π/4 it is d·sin(π/4)/sin(π/2) ≈ 0.707d.
        val mD = distance * sin(radian) / sin(Math.PI - radian - radian)
        val x =
            (aObj * (bObj - aObj) + aObj1 * (bObj1 - aObj1) + mD * distance * cos(radian))
        val y =
            (bObj1 * (bObj - aObj) - bObj * (bObj1 - aObj1) + mD * distance * sin(radian))
        val cx = 1 / (distance * distance)
        // The result is that triangle's apex, found by rotating the from→to direction by θ. For
        // example, from (0,0) to (100,0) at -45° gives (50,-50), and from (100,0) to (0,0) at +45°
        // also gives (50,-50).
        return PointF(
            (cx * (x * (bObj - aObj) - y * (bObj1 - aObj1))).toFloat(),
            (cx * (x * (bObj1 - aObj1) + y * (bObj - aObj))).toFloat()
        )
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            animEntries.forEach {
                // Bounds are set just before each draw, so one Drawable instance can serve several
                // entries. width / 2 is integer division.
                val width = it.drawable.intrinsicWidth
                val height = it.drawable.intrinsicHeight

                it.drawable.setBounds(
                    (it.pointF.x - width / 2).toInt(),
                    (it.pointF.y - height / 2).toInt(),
                    (it.pointF.x + width / 2).toInt(),
                    (it.pointF.y + height / 2).toInt()
                )

                it.drawable.draw(this)
            }
        }

    }

}
