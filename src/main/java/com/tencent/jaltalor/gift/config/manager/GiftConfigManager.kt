package com.tencent.jaltalor.gift.config.manager

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem
import com.tencent.jaltalor.giftbanner.logic.price.model.ConvertedPrice

/**
 * The gift config that a send reads: the gift's stored details, its extra data and its price as
 * shown.
 */
object GiftConfigManager {

    private const val TEN_THOUSAND = 10000

    /** No gift of the stored config carries extra data, so a send's extra stays empty. */
    fun getGiftExtra(giftId: Int): String = ""

    /** The gift's row of the stored gift table; null when the gift is not stored. */
    fun getGiftInfo(giftId: Int): GiftBannerItem? {
        val manager = DanmakuBusinessManager.danmakuBusiness.entityManagerFactory.createEntityManager()
        val entity = manager.find(GiftDetailEntity::class.java, giftId.toString()) as? GiftDetailEntity
        return entity?.let { GiftBannerItem(it) }
    }

    /** A price of ten thousand or more is shown in ten thousands, with one decimal. */
    fun convertPrice(price: Int): ConvertedPrice = if (price >= TEN_THOUSAND) {
        ConvertedPrice(String.format("%.1f", price / TEN_THOUSAND.toFloat()), "万")
    } else {
        ConvertedPrice(price.toString(), "")
    }
}
