/*
 * Gives RankBannerIndicator's selected width: 15 dp, the same as the normal width, converted and
 * then truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class RankSelectWidthProvider(private val indicator: RankBannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeSelectWidth()
    }

    fun computeSelectWidth(): Int = DensityUtil.dp2px(indicator.context, 15f).toInt()
}
