/*
 * Gives RankBannerIndicator's unselected width: 15 dp converted through DensityUtil with its
 * context, then truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class RankNormalWidthProvider(private val indicator: RankBannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeNormalWidth()
    }

    fun computeNormalWidth(): Int = DensityUtil.dp2px(indicator.context, 15f).toInt()
}
