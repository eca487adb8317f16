/*
 * Lookups the gift scene needs: a banner config for a given price, and a gift by id, which may be
 * null.
 */
package com.tencent.jaltalor.component.gift.repository

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem

interface IUGiftRepositoryProxy {
    /**
     * 获得对应金额的推荐banner
     * @param price 推荐的礼物的金额
     */
    fun getBannerConfigInfo(price: Int): BannerConfigItem

    fun getGift(giftId: Int): GiftInfo?
}
