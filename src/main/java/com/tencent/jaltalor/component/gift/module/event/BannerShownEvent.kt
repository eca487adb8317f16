/*
 * Data event that pairs a combo count with the banner data shown.
 */
package com.tencent.jaltalor.component.gift.module.event

import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData

/**
 * 横幅展示事件
 */
data class BannerShownEvent(val combo:Int, val data: GiftBannerData):BaseGiftEvent(){
    init {
        // The name joins both values, so combo 3 with giftId 7 gives "banner_show: 3 7".
        this.eventName = "banner_show: $combo ${data.giftId}"
    }
}
