/*
 * Banner configurer passed to gangBannerView whose invoke makes no change to the banner.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

internal object NoOpBannerConfigurer : (GangBannerView) -> Unit {
    override fun invoke(bannerView: GangBannerView) {
        configureBanner(bannerView)
    }

    private fun configureBanner(bannerView: GangBannerView) {

    }
}
