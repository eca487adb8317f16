/*
 * Plain holder for one combo's gift id, combo id, total and increment, filled by
 * GiftBannerData.getComboSection and printed by toString.
 */
package com.tencent.jaltalor.component.gift.data.banner

class GiftComboSection {
    var comboId: String? = null
    var comboTotal: Int = 0
    var giftId: Int = 0
    var incrComboCount: Int = 0

    override fun toString(): String {
        return "GiftComboSection(giftId=" + this.giftId + ", comboId=" + this.comboId + ", comboTotal=" + this.comboTotal + ", incrComboCount=" + this.incrComboCount + ')'.toString()
    }
}
