/*
 * Builds the enter and exit animators for a banner view and returns them unstarted, so the caller
 * decides how to play them. On entry the banner slides in horizontally through a fraction-based
 * property while fading in, both over 500 ms after a 100 ms delay. When the slide starts the
 * banner is shown and its avatar is scaled to zero. On exit it fades out late while sliding left,
 * and it is hidden when the slide ends.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.horse.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Point
import android.os.Build
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.enteranim.BezierInterpolator
import com.tencent.jaltalor.presentation.widget.enteranim.TranslateXFractionProperty
import com.tencent.jaltalor.presentation.widget.enteranim.horse.BannerView

class NobleBannerAnimatorGenerator:IBannerAnimator {

    override fun genEnterAnimators(bannerView: BannerView): Array<out Animator> {
        val translationX = ObjectAnimator.ofFloat(bannerView, TranslateXFractionProperty(), 1f, 0f)
        translationX.duration = 500
        translationX.startDelay = 100
        translationX.interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
        translationX.addListener(object:AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator?) {
                bannerView.show()
                bannerView.avatarView.scaleX = 0f
                bannerView.avatarView.scaleY = 0f
            }
        })
        val alpha = ObjectAnimator.ofFloat(bannerView, "alpha", 0f, 1f)
        alpha.duration = 500
        alpha.startDelay = 100
        alpha.interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
        return arrayOf(translationX,alpha)

    }

    override fun genExitAnimators(bannerView: BannerView): Array<out Animator> {
        // The view's context is cast to Activity to reach the window manager, so this throws if
        // the banner holds any other context.
        val window = bannerView.context as Activity
        val wm = window.windowManager
        val display = wm.defaultDisplay

        val point = Point()
        // From API 17 the real display size is used, which includes system decorations; older
        // releases use getSize instead.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point)
        } else {
            display.getSize(point)
        }
        var screenWidth = point.x
        val alpha = ObjectAnimator.ofFloat(bannerView, "alpha", 1f, 0f)
        alpha.duration = 900
        // The fade runs from 1400 ms to 2300 ms, so it ends just before the slide, which runs from
        // 100 ms to 2400 ms.
        alpha.startDelay = 1400
        alpha.interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)

        val translationX = ObjectAnimator.ofFloat(bannerView, "translationX", 0f,0f)
        translationX.duration = 2300

        translationX.startDelay = 100
        translationX.interpolator = BezierInterpolator(0.61f, -0.2f, 0.25f, 1f)
        translationX.addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // The end value is set when the slide starts, so the banner's width is read at
                // that moment. With a 1080 px screen and an 800 px banner, the slide ends at -280.
                translationX.setFloatValues(0f,-screenWidth.toFloat()+bannerView.width)
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                bannerView.hide()
            }
        })
        return arrayOf(alpha,translationX)

    }
}
