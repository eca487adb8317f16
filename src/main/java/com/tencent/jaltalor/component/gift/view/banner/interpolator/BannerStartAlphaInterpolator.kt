/*
 * Fades in linearly over the first half of the animation, then holds full value.
 */
package com.tencent.jaltalor.component.gift.view.banner.interpolator

import android.view.animation.Interpolator

class BannerStartAlphaInterpolator : Interpolator {

    override fun getInterpolation(t: Float): Float {
        var value = 1f
        if (t <= 0.5f) {
            // For example, t 0.25 gives 0.5.
            value = t.toFloat() / 0.5f
        } else {
            value = 1f
        }
        return value
    }
}
