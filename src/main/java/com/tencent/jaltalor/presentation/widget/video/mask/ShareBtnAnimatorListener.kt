/*
 * Returns a share button to normal size when its scale animation ends or is cancelled, so the next
 * animation starts from 1.0.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

/**
 * 分享按钮缩放动画结束后复位
 */
class ShareBtnAnimatorListener(private val view: ImageView) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator?) {
        // A cancelled animation gets the same reset as a finished one.
        onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator?) {
        view.scaleX = 1.0f
        view.scaleY = 1.0f
        animation?.removeAllListeners()
    }
}
