/*
 * Builds the repeating pulse on the anchor face: a float animator that swells from 1.0 to 1.1 and
 * back over 1.5 s after a 2 s delay, with a bounce curve. Its update listener applies each value,
 * and its lifecycle listener restarts or resets the pulse.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator

/**
 * 创建回弹动画
 */
internal class BounceAnimatorFactory(val fragment: VideoMaskFragment) : () -> ValueAnimator {

    override fun invoke(): ValueAnimator {
        return createBounceAnimator()
    }

    /**
     * Each call returns a new animator that is not yet started, so the caller must start it.
     */
    fun createBounceAnimator() : ValueAnimator{
        val bounceAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f)
        bounceAnimator.interpolator = BounceInterpolator()
        bounceAnimator.duration = 1500
        bounceAnimator.startDelay = 2000
        bounceAnimator.addUpdateListener(BounceScaleUpdateListener(this))
        bounceAnimator.addListener(BounceAnimatorListener(this))
        return bounceAnimator
    }
}
