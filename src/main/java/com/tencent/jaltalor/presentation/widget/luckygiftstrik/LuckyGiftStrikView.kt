/*
 * Plays a one-shot lucky-gift burst over a RelativeLayout: the lottie view plays while the text
 * fades in, and both are reported to the caller's listener. The layout is inflated and attached,
 * hidden, on first use. startAnimation shows it and starts both animators. This class listens to
 * both animators, so the caller gets a start and an end callback from each, and the first end
 * hides the view. destroy empties rootView and detaches the fade animator's listeners.
 */
package com.tencent.jaltalor.presentation.widget.luckygiftstrik

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.LuckyGiftStrikLayoutBinding

/**
 * 幸运值爆表
 */
class LuckyGiftStrikView(val rootView: RelativeLayout, val luckyGiftStrikAnimatorListener: LuckyGiftStrikAnimatorListener) : Animator.AnimatorListener {

    /**
     * The first access inflates without attaching, loads the animation assets, registers this
     * class as a listener, and then adds the root to rootView hidden at wrap-content size.
     */
    val luckyGiftStrikBinding: LuckyGiftStrikLayoutBinding by lazy {
        val binding = DataBindingUtil.inflate<LuckyGiftStrikLayoutBinding>(LayoutInflater.from(rootView.context), R.layout.lucky_gift_strik_layout, rootView, false)
        binding.lottieView.setAnimName("lottie/lucky_gift/data.json", "lottie/lucky_gift/images")
        binding.lottieView.addAnimatorListener(this)
        binding.root.visibility = View.GONE
        rootView.addView(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding
    }

    /**
     * Fades tvLuckyGift from alpha 0 to 1 over 2000 ms. Reading this also triggers the binding's
     * lazy inflation.
     */
    val textAlphaAnimator: ObjectAnimator by lazy {
        val animator = ObjectAnimator.ofFloat(luckyGiftStrikBinding.tvLuckyGift, "alpha", 0f, 1f)
        animator.duration = 2000
        animator.addListener(this)
        animator
    }

    /**
     *  播放动画，展示透明度渐变动画
     */
    fun startAnimation(giftText: CharSequence) {
        // A call made while the lottie view is still playing is dropped, not queued, so its text
        // is never shown.
        if (luckyGiftStrikBinding.lottieView.isAnimating) {
            return
        }
        GLog.i(TAG, "play animation. text: $giftText")
        luckyGiftStrikBinding.root.visibility = View.VISIBLE
        luckyGiftStrikBinding.tvLuckyGift.text = giftText
        luckyGiftStrikBinding.lottieView.playAnimation()
        textAlphaAnimator.start()
    }

    fun destroy() {
        rootView.removeAllViews()
        textAlphaAnimator.removeAllUpdateListeners()
        textAlphaAnimator.removeAllListeners()
    }

    /**
     * This runs for each of the two animators, so the earlier one to finish hides the whole view,
     * text included. The caller's onAnimationEnd is called once per animator.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (animation != null) {
            GLog.i(TAG, "animation end, duration = ${animation.duration}")
        }
        luckyGiftStrikBinding.root.visibility = View.GONE
        luckyGiftStrikAnimatorListener.onAnimationEnd(animation)
    }

    override fun onAnimationStart(animation: Animator?) {
        if (animation != null) {
            GLog.i(TAG, "animation start, duration = ${animation.duration}")
        }
        luckyGiftStrikAnimatorListener.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    interface LuckyGiftStrikAnimatorListener {
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)
    }

    companion object {
        private var TAG = "LuckyGiftStrikView"
    }

}
