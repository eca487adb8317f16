/*
 * Builds two looping pulse effects for a view. getViewBreathAnimator returns an AnimatorSet that
 * wobbles a view's scale through BreathInterpolator and restarts itself after each run until
 * cancelled. SimpleWaveView draws a fixed ring plus a ring that grows and fades. Each frame of its
 * lazily created infinite ValueAnimator calls refreshFrame, which updates the radii and paints and
 * then invalidates so onDraw repaints. onMeasure must run first to give the rings a size.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.presentation.widget.giftcombo.BaseAnimView

import kotlin.math.sin

class AnchorFollowAnimUtil {
    companion object {
        fun getViewBreathAnimator(view: View, scaleX: Float, duration: Int, delayDuration: Int): AnimatorSet {
            val set = AnimatorSet()
            set.duration = duration.toLong()
            // Both axes animate from 1 to the same scaleX target. BreathInterpolator also returns
            // negative fractions, so the scale dips below 1 as well as above it before it settles
            // back at 1.
            val scaleXAnimation = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleX)
            scaleXAnimation.interpolator = BreathInterpolator(3)
            val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleX)
            scaleYAnimation.interpolator = BreathInterpolator(3)
            set.playTogether(scaleXAnimation, scaleYAnimation)
            set.startDelay = delayDuration.toLong()
            set.addListener(object : AnimatorListenerAdapter() {
                // Set by a cancel so that the end callback, which follows a cancel, skips the
                // restart. It is cleared on each start so a restarted set loops again.
                private var cancelled = false

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    cancelled = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // A cancelled set stays stopped until the caller starts it again.
                    if (cancelled) {
                        return
                    }
                    // The first run waits delayDuration, and every later run waits a fixed 4000
                    // ms, so the set keeps looping until cancel is called.
                    set.startDelay = 4000
                    set.start()
                }
            })
            return set
        }
    }

    open class SimpleWaveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseAnimView(context, attrs, defStyleAttr) {
        //波扩散的比例
        var waveScale: Float = 0.1f
        private var colorRes: Int = R.color.black_bg_highlight_txt_color
        private var baseRadius: Float = 0.0f
        private var waveRadius: Float = 0.0f
        private var centerX: Float = 0.0f
        private var centerY: Float = 0.0f
        private var viewWidth: Float = 0.0f
        //内层线宽（dp）
        var innerWidthDp: Float = 2f
        //外层线宽（dp）
        var outerWidthDp: Float = 1f
        private var waveDurationMs: Long = 2000
        private var stablePaint: Paint = Paint()
        private var wavePaint: Paint = Paint()
        private var stableRadius: Float = 0.0f
        /**
         * Created on the first startWaving or stopWaving call, and reads waveDurationMs at that
         * moment.
         */
        private val valueAnimator: ValueAnimator by lazy(WaveAnimatorFactory(this))

        private class WaveAnimatorFactory(private val view: SimpleWaveView) : () -> ValueAnimator {
            override fun invoke(): ValueAnimator {
                return createAnimator()
            }

            fun createAnimator(): ValueAnimator {
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.interpolator = LinearInterpolator()
                animator.duration = view.waveDurationMs
                animator.repeatCount = ValueAnimator.INFINITE
                animator.addUpdateListener {

                    it.animatedValue.let { value ->
                        if (value is Float) {
                            view.refreshFrame(value)
                        }
                    }
                }
                return animator
            }
        }


        /**
         * Called once per animator frame with progress from 0 to 1. For example, baseRadius 50px,
         * waveScale 0.1 and progress 0.5 give waveRadius 52.5 and alpha 127. At progress 1 the
         * ring is fully transparent at 55px.
         */
        internal fun refreshFrame(progress: Float) {
            //wave
            waveRadius = baseRadius + baseRadius * (waveScale * progress)
            wavePaint.apply {
                color = resources.getColor(colorRes)
                alpha = ((1f - progress) * 255).toInt()
                strokeWidth = DensityUtil.dp2px(context, outerWidthDp).toFloat()
                isAntiAlias = true
                style = Paint.Style.STROKE
            }

            //stable
            stableRadius = baseRadius
            stablePaint.apply {
                color = resources.getColor(colorRes)
                strokeWidth = DensityUtil.dp2px(context, innerWidthDp).toFloat()
                isAntiAlias = true
                style = Paint.Style.STROKE
            }
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Only the width is used, and the center's y is also width/2, so the rings assume a
            // square view. The wave ring grows past half the width, so part of it falls outside
            // the view's bounds.
            viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
            baseRadius = viewWidth * 0.5f
            centerX = viewWidth / 2f
            centerY = viewWidth / 2f
        }

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            canvas?.let {
                it.save()
                it.drawCircle(centerX, centerY, stableRadius, stablePaint)
                it.drawCircle(centerX, centerY, waveRadius, wavePaint)
                it.restore()
            }
        }

        fun startWaving() {
            val waving = valueAnimator.isRunning
            if (!waving) {
                valueAnimator.start()
            }
        }

        fun stopWaving() {
            val waving = valueAnimator.isRunning
            if (waving) {
                // Cancelling leaves the radii and paints at their last frame, so the last rings
                // stay on screen. startWaving begins again from progress 0.
                valueAnimator.cancel()
            }
        }
    }

    class BreathInterpolator(private val times: Int) : Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Integer division gives the index of the current cycle, so the amplitude drops by
            // 1/times per cycle. With times 3, input 1/12 gives 1, input 5/12 gives
            // (2/3)·sin(2.5π)≈0.67, and input 1 gives 0, so the animation ends on its start value.
            val offset = (input * times * 1000).toInt() / 1000
            val alpha = 1f - offset / (times * 1.0f)
            return alpha * sin((Math.PI * (2 * times) * input)).toFloat()
        }
    }
}
