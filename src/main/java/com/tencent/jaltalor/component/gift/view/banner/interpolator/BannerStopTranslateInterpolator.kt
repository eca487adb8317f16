/*
 * Hands each progress value to a BezierTimeUtil constructed with 1, -0.63, 0.25 and 1.33,
 * returning its result without further shaping.
 */
package com.tencent.jaltalor.component.gift.view.banner.interpolator

import android.view.animation.Interpolator

import com.tencent.jaltalor.component.utils.BezierTimeUtil

class BannerStopTranslateInterpolator : Interpolator {
    private val bezierTimeUtil: BezierTimeUtil

    init {
        bezierTimeUtil = BezierTimeUtil(1f, -0.63f, 0.25f, 1.33f)
    }

    override fun getInterpolation(t: Float): Float {
        return bezierTimeUtil.getTime(t)
    }
}
