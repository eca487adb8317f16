/*
 * Animates a numeric text from its current value toward a target by posting a Runnable to the
 * view's handler every 16 ms. setAnimationToTarget records the start and target values and starts
 * the loop. Each tick adds or subtracts a step derived from the start-to-target distance. When the
 * value reaches or passes the target, the text is set exactly to the target and the listener is
 * notified with 0.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.jaltalor.component.common.ui.BaseTextView
import kotlin.math.abs
import kotlin.math.max

class NumAnimTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "NumAnimTextView"
    }

    private var start: Long? = null
    private var target: Long? = null
    private var animListener: AnimListener? = null

    /**
     * Each tick reads the current value back from the text, so if the text is changed from outside
     * during an animation, the next tick continues from that changed value.
     */
    private val runnable by lazy {
        object: Runnable {
            override fun run() {
                if (getIncrement()) {
                    // getStep is truncated by toLong. For example, with start 0 and target 90, the
                    // step is 1.5, so each tick adds 1 and the animation takes 90 ticks.
                    text = (getCurValue() + getStep().toLong()).toString()
                    if (getCurValue() >= getTargetValue()) {
                        animListener?.anim(0)
                        text = getTargetValue().toString()
                    } else {
                        handler?.postDelayed(this, 16)
                    }
                } else {
                    text = (getCurValue() - getStep().toLong()).toString()
                    if (getCurValue() <= getTargetValue()) {
                        animListener?.anim(0)
                        text = getTargetValue().toString()
                    } else {
                        handler?.postDelayed(this, 16)
                    }
                }
            }
        }
    }

    /**
     * Non-numeric or empty text reads as -1.
     */
    internal fun getCurValue() : Long {
        return text.toString().toLongOrNull() ?: -1
    }

    private fun getStartValue() : Long {
        return start ?: getCurValue()
    }

    internal fun getTargetValue() : Long {
        return target ?: getCurValue()
    }

    internal fun getIncrement() : Boolean {
        return getTargetValue() > getStartValue()
    }

    /**
     * Spreads the distance over about 60 ticks with a minimum step of 1. For example, from 0 to
     * 600 each tick moves by 10.
     */
    fun getStep() : Float {
        return max(1f, abs(getTargetValue() - getStartValue()) / 60f)
    }

    fun setAnimationToTarget(target: Long) {
        if (getCurValue() == target) {
            return
        }
        // Does nothing when the view is not attached and so has no handler, or when this target is
        // already being animated or was already reached.
        if (handler == null || (this.target != null && this.target == target)) {
            return
        }

        handler.removeCallbacks(runnable)
        this.target = target
        // The start value is fixed here, so the direction and step stay the same for the whole
        // run.
        start = getCurValue()

        handler.post(runnable)
    }

    fun getAnimListener() : AnimListener? {
        return animListener
    }

    fun setAnimListener(listener: AnimListener?) {
        this.animListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(runnable)
        // Clearing the target lets a later call with the same value start a new animation.
        target = null
    }

    interface AnimListener {
        fun anim(status: Int)
    }
}
