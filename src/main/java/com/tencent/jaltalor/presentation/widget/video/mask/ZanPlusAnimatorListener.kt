/*
 * Shows a like-count text view while its animation runs and hides it when the animation finishes.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

/**
 * 点赞数逐渐消失动画
 */
class ZanPlusAnimatorListener(private val view: TextView) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)
        animation?.removeAllListeners()
    }

    override fun onAnimationStart(animation: Animator?) {
        view.show()
    }

    override fun onAnimationEnd(animation: Animator?) {
        animation?.removeAllListeners()
        // Offset and opacity return to their resting values before the view is hidden, so a later
        // run starts from there.
        view.translationY = 0.0f
        view.alpha = 1.0f
        view.hide()
    }
}
