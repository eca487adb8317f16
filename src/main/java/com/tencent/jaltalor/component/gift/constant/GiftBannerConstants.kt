/*
 * Collects shared integer, long and string constants for gift banners, combos, user-card dialogs
 * and video patterns, holds no logic, and is read by name only.
 */
package com.tencent.jaltalor.component.gift.constant

object GiftBannerConstants {
    const val BANNERTYPE_GIFT_BANNER_TYPE_LEVEL_1: Int = 1
    const val BANNERTYPE_GIFT_BANNER_TYPE_LEVEL_2: Int = 2
    const val BANNERTYPE_GIFT_BANNER_TYPE_LEVEL_3: Int = 3
    const val BANNERTYPE_GIFT_BANNER_TYPE_LEVEL_4: Int = 4
    /**
     * Power levels reuse the values 1 to 4 of the banner type levels, so a bare Int cannot tell
     * which set it belongs to.
     */
    const val GIFTBANNER_BANNER_POWER_LEVLEL_1: Int = 1
    const val GIFTBANNER_BANNER_POWER_LEVLEL_2: Int = 2
    const val GIFTBANNER_BANNER_POWER_LEVLEL_3: Int = 3
    const val GIFTBANNER_BANNER_POWER_LEVLEL_4: Int = 4
    const val GIFTBANNER_BANNER_POWER_LEVLEL_5: Int = 5
    const val GIFTBANNER_BANNER_POWER_LEVLEL_6: Int = 6
    const val GIFTBANNER_BANNER_POWER_LEVLEL_7: Int = 7
    const val GIFTBANNER_BANNER_START_ANIM_DURATION: Int = 600
    const val GIFTCONSTANT_COMBO_INTERVAL_TIME: Int = 3000
    const val GIFTCONSTANT_INSUFFICIENT_BALANCE: Int = 1004
    /**
     * The two card codes are the strings "1" and "2", not Ints, so they only match string values.
     */
    const val USERCARD_DIALOG_ANCHOR_CARD: String = "2"
    const val USERCARD_DIALOG_BANNER_ENTER: Long = 100090101L
    const val USERCARD_DIALOG_GIFT_BANNER_MODULE_ID: Long = 10009L
    const val USERCARD_DIALOG_USER_CARD: String = "1"
    const val VIDEOCONSTANT_VIDEO_PATTERN_UNSPECIFIED: Int = 0
}
