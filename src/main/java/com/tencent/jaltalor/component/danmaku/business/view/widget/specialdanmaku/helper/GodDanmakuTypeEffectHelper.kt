/*
 * Plays a reveal effect on a TextView. One color span per character is collected into a
 * TypeWriterSpanGroup, and an ObjectAnimator drives that group's alpha from 0 to 1, while an
 * optional image view slides across the text. Both animators run in one AnimatorSet with a linear
 * interpolator. startTypingEffect builds and starts the animations; releaseResource strips their
 * listeners and cancels them.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.util.Property
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show

class GodDanmakuTypeEffectHelper(val textView: TextView, var lightSweepView: ImageView?) : ISpecialDanmakuElementHelper {
    private var spanTextAnimator: ObjectAnimator? = null
    private var lightSweepAnimator: ObjectAnimator? = null
    private var effectiveAnimSet: AnimatorSet? = null
    /**
     * Adapts the group's alpha for ObjectAnimator; a null value is stored as 0.
     */
    private var typeWriterProperty: Property<TypeWriterSpanGroup, Float?> = object : Property<TypeWriterSpanGroup, Float?>(Float::class.java, "TYPE_WRITER_GROUP_ALPHA_PROPERTY") {
        override fun set(spanGroup: TypeWriterSpanGroup, value: Float?) {
            spanGroup.alpha = value ?: 0f
        }

        override fun get(spanGroup: TypeWriterSpanGroup): Float? {
            return spanGroup.alpha
        }
    }

    /**
     * Listeners are removed before cancelling so the cancel callback does not rewrite the text,
     * and the fields are nulled so a later start builds fresh animators.
     */
    override fun releaseResource() {
        spanTextAnimator?.removeAllListeners()
        spanTextAnimator?.cancel()
        spanTextAnimator = null
        lightSweepAnimator?.removeAllListeners()
        lightSweepAnimator?.cancel()
        lightSweepAnimator = null
        effectiveAnimSet?.removeAllListeners()
        effectiveAnimSet?.cancel()
        effectiveAnimSet = null
    }

    fun startTypingEffect() {
        // Null or empty text starts no animation.
        if (textView.text.isNullOrEmpty()) {
            return
        }
        // Each character gets its own span starting from the current text color, and the group
        // collects them for the alpha animator.
        var text = SpannableString(textView.text)
        var typeWriterGroup = TypeWriterSpanGroup(0f)
        for (i in 0..textView.text.length - 1) {
            var span = MutableForegroundColorSpan()
            span.color = textView.currentTextColor
            typeWriterGroup.addSpan(span)
            text.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        effectiveAnimSet = AnimatorSet()
        effectiveAnimSet?.setInterpolator(LinearInterpolator())
        // setup span alpha animator
        spanTextAnimator = ObjectAnimator.ofFloat(typeWriterGroup, typeWriterProperty, 0f, 1f)
        // Duration grows by 25 ms per character, so 40 characters animate for 1000 ms.
        spanTextAnimator?.setDuration(textView.text.length * 25L)
        spanTextAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Reassigning the text on every frame makes the view redraw with the spans'
                // updated colors.
                textView.text = RichText(text)
            }
        })
        spanTextAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Replacing the text with its plain string drops the per-character spans once the
                // effect ends or is cancelled.
                textView.text = RichText(textView.text.toString())
            }

            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                textView.text = RichText(textView.text.toString())
            }
        })
        if (lightSweepView != null) {
            // The sweep travels the measured width read at this moment, so the view needs to be
            // measured already; an unmeasured view gives 0 and the image does not move.
            lightSweepAnimator = ObjectAnimator.ofInt(lightSweepView, "translationX", 0, textView.measuredWidth)
            // Starts 100 ms after the text animation with the same duration, so it finishes 100 ms
            // later.
            lightSweepAnimator?.startDelay = 100
            lightSweepAnimator?.setDuration(textView.text.length * 25L)
            // The sweep image is shown only while its animator runs.
            lightSweepAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    lightSweepView?.show()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    lightSweepView?.hide()
                }
            })
            lightSweepAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val anim = animation.animatedValue as? Int
                    if (anim != null) {
                        lightSweepView?.let { it.translationX = anim.toFloat() }
                    }
                }
            })
            effectiveAnimSet?.playTogether(listOf(spanTextAnimator, lightSweepAnimator))
        } else {
            effectiveAnimSet?.playTogether(listOf(spanTextAnimator))
        }

        effectiveAnimSet?.start()
    }

}
