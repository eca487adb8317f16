/*
 * Gives RankBannerIndicator's side margin of 0.5 dp. toInt truncates, so a result of 0.75 becomes
 * 0.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class RankMarginProvider(private val indicator: RankBannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeMargin()
    }

    fun computeMargin(): Int = DensityUtil.dp2px(indicator.context, 0.5f).toInt()
}
