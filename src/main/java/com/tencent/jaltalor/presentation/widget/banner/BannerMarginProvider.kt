/*
 * Gives BannerIndicator's side margin: 2 dp converted through DensityUtil with its context,
 * truncated by toInt.
 */
package com.tencent.jaltalor.presentation.widget.banner

import com.tencent.jaltalor.component.utils.DensityUtil

internal class BannerMarginProvider(private val indicator: BannerIndicator) : () -> Int {
    override fun invoke(): Int {
        return computeMargin()
    }

    fun computeMargin(): Int = DensityUtil.dp2px(indicator.context, 2f).toInt()
}
