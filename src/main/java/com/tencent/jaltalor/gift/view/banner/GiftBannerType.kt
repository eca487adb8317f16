/*
 * Four banner levels, constructed with level numbers one to four.
 */
package com.tencent.jaltalor.gift.view.banner

enum class GiftBannerType(level: Int){
    GIFT_BANNER_TYPE_LEVEL_1(1),
    GIFT_BANNER_TYPE_LEVEL_2(2),
    GIFT_BANNER_TYPE_LEVEL_3(3),
    GIFT_BANNER_TYPE_LEVEL_4(4);
}
