/*
 * Passes progress through BezierTimeUtil, then builds an overshoot: it climbs to 1.03 at the
 * midpoint, dips to 0.98 by 0.8, and ends at 1.
 */
package com.tencent.jaltalor.component.gift.view.banner.interpolator

import android.view.animation.Interpolator

import com.tencent.jaltalor.component.utils.BezierTimeUtil

class BannerStartTranslateInterpolator : Interpolator {
    private val bezierTimeUtil: BezierTimeUtil

    init {
        bezierTimeUtil = BezierTimeUtil(0.25f, 0.1f, 0.25f, 1f)
    }

    override fun getInterpolation(t: Float): Float {
        var value = 0f
        val time = bezierTimeUtil.getTime(t)
        if (time <= 0.5f) {
            value = time.toFloat() / 0.5f * 1.03f
        } else if (time <= 0.8f) {
            // The pieces meet at 1.03 and 0.98, so for example time 0.65 gives 1.005.
            value = 1.03f - (time - 0.5f).toFloat() / 0.3f * 0.05f
        } else {
            value = (time - 0.8f).toFloat() * 0.02f / 0.2f + 0.98f
        }
        return value
    }
}
