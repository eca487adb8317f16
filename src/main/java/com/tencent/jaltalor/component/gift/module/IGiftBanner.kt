package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData

/**
 *  说明：礼物横幅接口
 */
interface IGiftBanner : IBaseGiftModule {

    /**
     * 添加横幅
     *
     * @param bannerData 横幅消息 [GiftBannerData]
     */
    fun addBannerData(bannerData: GiftBannerData)

    /**
     * 添加守护横幅
     *
     * @param bannerData 横幅消息 [GuardianBannerData]
     */
    fun addGuardianBanner(bannerData: GuardianBannerData)

    /**
     * Declared separately from setRecvBannerVisible, so the two banner areas can be toggled
     * independently.
     */
    fun setBannerViewVisible(visible: Boolean)

    /**
     * Independent of setBannerViewVisible above.
     */
    fun setRecvBannerVisible(visible: Boolean)

    /**
     * 设置横幅顶部位置
     *
     * @param topPos 位置像数
     */
    fun setBannerPosToTop(topPos: Int)
}
