/*
 * Controls the pulse's lifecycle: a finished run starts once more, and a cancelled run snaps the
 * anchor face back to full size.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 回弹动画
 */
internal class BounceAnimatorListener(private val factory: BounceAnimatorFactory) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        animator.start()
        // Listeners are removed right after the restart, so the second run ends without starting a
        // third.
        animator.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator?) {
        // A cancel can stop mid-bounce at up to 1.1, so both scales are forced back to 1.0.
        factory.fragment.fragmentUI.videoInfo.anchorFace.scaleX = 1.0f
        factory.fragment.fragmentUI.videoInfo.anchorFace.scaleY = 1.0f
        animation?.removeAllListeners()
    }
}
