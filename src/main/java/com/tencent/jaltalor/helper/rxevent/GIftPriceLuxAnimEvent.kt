/*
 * Builds a GiftPriceAnimParams whose price list holds a single GiftPrice with count 999, an icon
 * url and a name.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.presentation.widget.gift.GiftPrice

fun testPriceParams() = GiftPriceAnimParams().also {
    val giftPrice1 = GiftPrice().apply {
        num = 999
        iconUrl = "https://img.zcool.cn/community/01338d5583d8d50000001fa3713edc.jpg@1280w_1l_2o_100sh.jpg"
        name = "礼物名称"
    }

    it.priceList.add(giftPrice1)
}
