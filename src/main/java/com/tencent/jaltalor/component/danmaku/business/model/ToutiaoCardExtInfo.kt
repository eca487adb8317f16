/*
 * Turns a protocol-level SToutiaoCardExt into a mutable Kotlin data class carrying purchase
 * status, card type, goods icon data, background images and font colors. The companion's parse
 * builds a default instance and copies each protocol field onto it.
 */
package com.tencent.jaltalor.component.danmaku.business.model

import com.tencent.jaltalor.component.danmaku.business.protocol.PenguinGame.SToutiaoCardExt

/**
 * The constructor defaults apply only to instances built directly; parse overwrites every
 * property.
 */
data class ToutiaoCardExtInfo(
        var buyStatus: Int = 0,
        var cardType: Int = -1,
        var goodsIcon: String = "",
        var goodsMargin: String = "",
        var editBackground: String = "",
        var appBarrageBackground: String = "",
        var appCardFloat: String = "",
        var appShowBarrageBackground: String = "",
        var appBubbleBackground: String = "",
        var showBarrageFontColor: String = "",
        var otherModuleFontColor: String = ""
) {
    companion object {
        /**
         * Assigns all eleven properties with no conversion or checks, so values pass through
         * exactly as the protocol object holds them.
         */
        fun parse(sToutiaoCardExt: SToutiaoCardExt): ToutiaoCardExtInfo {
            return ToutiaoCardExtInfo().apply {
                buyStatus = sToutiaoCardExt.buy_status
                cardType = sToutiaoCardExt.card_type
                goodsIcon = sToutiaoCardExt.goods_icon
                goodsMargin = sToutiaoCardExt.goods_margin
                // The source field here is app_room_enter_background, so the property name does
                // not match its source.
                editBackground = sToutiaoCardExt.app_room_enter_background
                appBubbleBackground = sToutiaoCardExt.app_bubble_background
                appBarrageBackground = sToutiaoCardExt.app_barrage_background
                appShowBarrageBackground = sToutiaoCardExt.app_show_barrage_background
                appCardFloat = sToutiaoCardExt.app_card_float
                showBarrageFontColor = sToutiaoCardExt.show_barrage_font_color
                otherModuleFontColor = sToutiaoCardExt.other_module_font_color
            }
        }
    }
}
