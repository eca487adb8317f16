/*
 * Gives BannerIndicator's selected width: 11 dp converted through DensityUtil with its context,
 * then truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class BannerSelectWidthProvider(private val indicator: BannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeSelectWidth()
    }

    fun computeSelectWidth(): Int = DensityUtil.dp2px(indicator.context, 11f).toInt()
}
