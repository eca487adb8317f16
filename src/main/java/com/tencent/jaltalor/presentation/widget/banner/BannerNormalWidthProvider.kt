/*
 * Gives BannerIndicator's unselected width: 7 dp converted through DensityUtil with its context,
 * then truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class BannerNormalWidthProvider(private val indicator: BannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeNormalWidth()
    }

    fun computeNormalWidth(): Int = DensityUtil.dp2px(indicator.context, 7f).toInt()
}
