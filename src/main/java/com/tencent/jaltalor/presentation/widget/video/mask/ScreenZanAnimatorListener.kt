/*
 * Tracks one floating like animation. On start it raises the gesture listener's count of shown
 * animations. On end it detaches itself, removes the view from the foreground container and lowers
 * that count again.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import com.airbnb.lottie.QGameLottieView

class ScreenZanAnimatorListener(private val zanListener: VideoMaskFragment.ZanGestureListener, private val zanAnimView: QGameLottieView): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // 动画结束时移除监听，并把动画视图从前景容器中移除
        zanAnimView.removeAnimatorListener(this)
        zanListener.fragment.fragmentUI.foregroundContainer.removeView(zanAnimView)
        zanListener.zanShowCount--
        animation?.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator?) {
        // A cancelled animation shares the end cleanup, so its view is not left in the container.
        onAnimationEnd(animation)
        animation?.removeAllListeners()
    }

    override fun onAnimationStart(animation: Animator?) {
        zanListener.zanShowCount++
    }
}
