/*
 * Builds the enter and exit animator pairs for a BannerView and returns them unstarted to the
 * caller. On enter, the fade-in and the fraction slide share the same 500 ms duration, 100 ms
 * delay and curve. On exit, the slide runs from 100 ms to 2400 ms. The fade begins at 1400 ms and
 * lasts 900 ms, so it ends at 2300 ms, while the slide is still moving.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.enteranim.BezierInterpolator
import com.tencent.jaltalor.presentation.widget.enteranim.TranslateXFractionProperty
import com.tencent.jaltalor.presentation.widget.enteranim.horse.BannerView

/**
 * Description: 横幅入场动画生成器
 */
class BannerAnimatorGenerator : IBannerAnimator {
    override fun genEnterAnimators(bannerView: BannerView): Array<Animator> {
        val fadeInAnimator = ObjectAnimator.ofFloat(bannerView, "alpha", 0f, 1f).apply {
            duration = 500L
            startDelay = 100L
            interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
            addListener(object : AnimatorListenerAdapter() {
                // show() runs when the fade starts, after its 100 ms delay, not when the animator
                // is started.
                override fun onAnimationStart(animation: Animator?) {
                    bannerView.show()
                }
            })
        }
        // Runs from 1f to 0f in step with the fade, since both share timing and interpolator.
        val translateAnimator = ObjectAnimator.ofFloat(bannerView, TranslateXFractionProperty(), 1f, 0f).apply {
            duration = 500L
            startDelay = 100L
            interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }

        return arrayOf(fadeInAnimator, translateAnimator)
    }

    override fun genExitAnimators(bannerView: BannerView): Array<Animator> {
        val fadeOutAnimator = ObjectAnimator.ofFloat(bannerView, "alpha", 1f, 0f).apply {
            setDuration(900L)
            setStartDelay(1400L)
            interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Fires at 2300 ms, 100 ms before the translation ends at 2400 ms.
                    bannerView.hide()
                }
            })
        }
        // The end value is replaced in onAnimationStart below, so the screen and banner widths are
        // read at start time.
        val translateAnimator = ObjectAnimator.ofFloat(bannerView, "translationX", 0f, 0f).apply {
            setDuration(2300L)
            setStartDelay(100L)
            interpolator = BezierInterpolator(0.61f, -0.2f, 0.25f, 1f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // 屏幕宽度在动画开始时读取，横幅移到左侧边缘
                    val width = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext())
                    // Example: a 1080 px screen and an 800 px banner give 0 to -280, shifting the
                    // banner left by the screen width minus its own width.
                    setFloatValues(0f, -width.toFloat() + bannerView.width)
                }
            })
        }
        return arrayOf(fadeOutAnimator, translateAnimator)
    }
}
