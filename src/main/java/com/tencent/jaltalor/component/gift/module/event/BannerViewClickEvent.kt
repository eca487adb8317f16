/*
 * Banner-click event holding openID and position. Its name comes from the chosen enum constant.
 */
package com.tencent.jaltalor.component.gift.module.event

/**
 * 说明：横幅宣传位点击事件
 */
class BannerViewClickEvent(event: Event, val openID: String, val position: String) :
    BaseGiftEvent() {

    init {
        // Only the constant's string is kept; the enum itself is not stored.
        eventName = event.eventName
    }

    enum class Event(val eventName: String) {
        GIFT_BANNER("gift_banner_module_gift_banner"),
        GUARDIAN_BANNER("gift_banner_module_guardian_banner")
    }
}
