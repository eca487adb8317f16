/*
 * Gives the height of every RankBannerIndicator child: 2 dp converted through DensityUtil, then
 * truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class RankViewHeightProvider(private val indicator: RankBannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeViewHeight()
    }

    fun computeViewHeight(): Int = DensityUtil.dp2px(indicator.context, 2f).toInt()
}
