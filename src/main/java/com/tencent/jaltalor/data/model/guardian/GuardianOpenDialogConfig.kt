/*
 * Mutable settings for a dialog: background image URL, text and a gift id, defaulting to empty and
 * zero.
 */
package com.tencent.jaltalor.data.model.guardian

class GuardianOpenDialogConfig {
    var mBackgroundImageUrl: String = ""
    var mText: String = ""
    var mWeekGuardGiftId: Int = 0

    override fun toString(): String {
        // Separators mix full-width and ASCII punctuation.
        return "backgroundImageUrl：$mBackgroundImageUrl，text：$mText , weekGuardGiftId : $mWeekGuardGiftId"
    }
}
