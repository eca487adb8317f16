/*
 * Copies each animated value onto the anchor face, scaling X and Y equally so its shape is kept.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.ValueAnimator

/**
 * 回弹动画
 */
internal class BounceScaleUpdateListener(private val factory: BounceAnimatorFactory) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast holds because the factory builds the animator with ofFloat.
        val scale = animator.animatedValue as Float
        factory.fragment.fragmentUI.videoInfo.anchorFace.scaleX = scale
        factory.fragment.fragmentUI.videoInfo.anchorFace.scaleY = scale
    }
}
