package com.tencent.jaltalor.data.model.gift

const val PANEL_BAR_LINE_JUMP_TYPE_DESC = 0 //文案
const val PANEL_BAR_LINE_JUMP_TYPE_URL = 1 //链接

class GiftPanelBarInfo {

    var giftId: Int = 0
    var portrait: PanelBarInfo? = null
    var landscape: PanelBarInfo? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects match only when their exact runtime classes match, so a subclass never equals
        // this class.
        if (javaClass != other?.javaClass) return false

        other as GiftPanelBarInfo

        if (giftId != other.giftId) return false
        // A null portrait or landscape on this side matches only a null value
        // in other.
        if (portrait != other.portrait) return false
        if (landscape != other.landscape) return false
        return true
    }


    override fun toString(): String {
        return "GiftPanelBarInfo(giftId=$giftId, portrait=$portrait, landscape=$landscape)"
    }


}
