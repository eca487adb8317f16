/*
 * Copies one gift panel banner message into mutable fields at construction, so later changes to
 * the message are not seen here. The jump string is parsed into a Weex config once, at that time.
 * Equality compares only the image, text, jump and config fields.
 */
package com.tencent.jaltalor.data.model.gift

import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftPanelBannerInfo
import com.tencent.jaltalor.data.model.weex.WeexConfig

/**
 * 礼物盒子面板信息
 * */
class PanelBarInfo(
        info: SGiftPanelBannerInfo
) {
    var anchorFace: String = info.anchor_face

    var iconImg: String = info.icon_img

    var bgImg: String = info.bg_img

    var btnNormalImg: String = info.button_release_img

    var btnPressImg: String = info.button_press_img

    var jump: String = info.jump

    /**
     * Set only during construction. Reassigning jump later leaves this value unchanged, so update
     * both together.
     */
    var weexConfig: WeexConfig? = WeexConfig.parseJson(jump)

    var line1: String = info.line1

    var line2: String = info.line2


    var isDescOrUrl1: Int = info.is_desc_or_url1
    /**
     * Null mark values from the message become empty strings, so these fields never hold null.
     */
    var markIcon1: String = info.mark_icon1 ?: ""
    var markStr1: String = info.mark_str1 ?: ""
    var isDescOrUrl2: Int = info.is_desc_or_url2
    var markIcon2: String = info.mark_icon2 ?: ""
    var markStr2: String = info.mark_str2 ?: ""

    /**
     * Banners that differ only in the mark or desc-or-url fields still compare equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PanelBarInfo

        if (anchorFace != other.anchorFace) return false
        if (iconImg != other.iconImg) return false
        if (bgImg != other.bgImg) return false
        if (btnNormalImg != other.btnNormalImg) return false
        if (btnPressImg != other.btnPressImg) return false
        if (jump != other.jump) return false
        if (weexConfig != other.weexConfig) return false
        if (line1 != other.line1) return false
        if (line2 != other.line2) return false

        return true
    }

    override fun toString(): String {
        return "PanelBarInfo(anchorFace='$anchorFace', iconImg='$iconImg', bgImg='$bgImg', btnNormalImg='$btnNormalImg', btnPressImg='$btnPressImg', jump='$jump', weexConfig=$weexConfig, line1='$line1', line2='$line2')"
    }
}
