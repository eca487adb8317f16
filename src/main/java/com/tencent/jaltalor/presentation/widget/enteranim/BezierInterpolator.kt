/*
 * Supplies an Android Interpolator whose output for each input fraction comes from
 * BezierTimeUtil.getTime, built with the two control points x1, y1 and x2, y2.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.view.animation.Interpolator

import com.tencent.jaltalor.component.utils.BezierTimeUtil

/**
 * 贝塞尔时间插值器
 */
class BezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator {
    private val bezierTimeUtil = BezierTimeUtil(x1, y1, x2, y2)

    override fun getInterpolation(input: Float): Float = bezierTimeUtil.getTime(input)
}
