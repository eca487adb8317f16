/*
 * Draws two concentric, semi-transparent circles whose radii share one scale factor, `radio`,
 * which a `ValueAnimator` moves to show that someone is speaking. `startSpeaking` turns a sound
 * level into a target scale and pulses between the current scale and that target until stopped.
 * `stopSpeaking` shrinks the scale back to 1 over 200 ms and then hides the view. Both paths call
 * `cancel()` first, so only one animator writes `radio` at a time. The view starts as `GONE`.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.presentation.widget.giftcombo.BaseAnimView

/**
 * 正在说话波纹动画View
 **/
class SpeakingView : BaseAnimView {
    companion object {
        private const val TAG = "SpeakingView"
    }

    private var animation: ValueAnimator? = null

    /**
     * Radii are computed once, on first access during `onDraw`, from the width at that moment, and
     * later size changes do not rescale them. For example, width 200 gives radius 88 with alpha
     * 102 and radius 100 with alpha 76.
     */
    private val circles by lazy {
        val result = mutableListOf<Circle>()
        result.add(Circle(width / 2 * 0.88f, 102))
        result.add(Circle(width / 2 * 1f, 76))
        result
    }

    private val minStreamLevel: Int = 1
    private val maxStreamLevel: Int = 60
    /**
     * Current scale applied to every circle radius: 1 at rest, at most `maxRadio` while speaking.
     */
    private var radio: Float = 1.0f
    private val maxRadio = 1.5f

    private val paint: Paint

    class Circle(var radius: Float, var alpha: Int)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SpeakingView)
        val colorInt = a.getColor(0, Color.parseColor("#FFFFFF"))
        a.recycle()
        paint = createPaint(colorInt)
        visibility = View.GONE
    }

    private fun createPaint(colorInt: Int): Paint {
        val paint = Paint()
        paint.color = colorInt
        paint.isAntiAlias = true
        return paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        circles.forEach {
            draw(canvas, it)
        }
    }

    private fun draw(canvas: Canvas, circle: Circle) {
        val cx: Float = (width / 2).toFloat()
        val cy: Float = (height / 2).toFloat()
        val radius = circle.radius * radio
        // Clamps the alpha at 0 so a negative value can never reach the paint.
        paint.alpha = Math.max(0, circle.alpha)
        canvas.drawCircle(cx, cy, radius, paint)
    }

    /**
     * 根据声音等级刷新圆圈大小
     */
    fun startSpeaking(strLevel: Int, duration: Long) {
        cancel()
        // This is set after `cancel()`, because cancelling a running shrink animation fires its
        // end listener, which hides the view.
        visibility = View.VISIBLE
        // Maps level 1..60 onto scale 1..2, then clamps it to 1..1.5. For example, level 30 gives
        // 1 + 29/59 ≈ 1.49, level 31 or more gives 1.5, and level 0 or less gives 1.
        val radio = Math.max(1f, Math.min(maxRadio, 1 + (strLevel - minStreamLevel) * 1f / (maxStreamLevel - minStreamLevel)))
        // Starts from the current scale, so a new level continues smoothly from where the last
        // animation left off.
        animation = ValueAnimator.ofFloat(this.radio, radio).setDuration(duration)
        animation?.run {
            // Reverse mode with infinite repeats bounces between the two scales until `cancel()`
            // or `stopSpeaking`.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                this@SpeakingView.radio = it.animatedValue as Float? ?: 1.0f
                if (AppSetting.isDebugVersion) {
                }
                invalidate()
            }
            start()
        }
    }

    /**
     * Stops the animator and removes its update listeners, so a replaced animator can no longer
     * change `radio` or invalidate.
     */
    private fun cancel() {
        animation?.run {
            if (isRunning) cancel()
            removeAllUpdateListeners()
        }
    }

    fun stopSpeaking() {
        cancel()
        animation = ValueAnimator.ofFloat(radio, 1f).setDuration(200)
        animation?.run {
            addUpdateListener {
                this@SpeakingView.radio = it.animatedValue as Float? ?: 1.0f
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Here the unqualified `cancel()` resolves to the animator's own method,
                    // because `run` makes the animator the closer receiver; it is not the view's
                    // private `cancel()`.
                    cancel()
                    this@SpeakingView.visibility = View.GONE
                }
            })
            start()
        }
    }

    /**
     * Stops an infinite pulse so it does not keep invalidating a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }
}
