/*
 * Gives the height of every BannerIndicator child: 5 dp converted through DensityUtil, then
 * truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class BannerViewHeightProvider(private val indicator: BannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeViewHeight()
    }

    fun computeViewHeight(): Int = DensityUtil.dp2px(indicator.context, 5f).toInt()
}
