/*
 * Immutable value for an anchor info dialog: the id, nick, face and badge URLs and room id must be
 * given, and every other field falls back to a default.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

/**
 * The numeric fields default to 0, except neededExp and expDeadline, which default to -1L.
 */
data class AnchorInfoDialogData(
        val assistant: Boolean = false,
        val anchorId: Long,
        val anchorNick: String,
        val anchorFaceUrl: String,
        val anchorBadgeUrl: String,
        val roomId: Long,
        val anchorSocietyName: String = "",
        val anchorCertifiedStatus: Boolean = false,
        val anchorBrief: String = "",
        val fansCount: Long = 0,
        //主播当前勋章
        val currentMedal: String = "",
        //主播待升级的勋章
        val upgradeMedal: String = "",
        //主播当前等级
        val currentUserLevel: Long = 0,
        //主播当前经验
        val currentUserExp: Long = 0,
        //主播当前等级最低经验
        val currentLevelExp: Long = 0,
        //主播升级等级所需要的经验
        val upgradeLevelExp: Long = 0,
        val neededExp: Long = -1L,
        val expDeadline: Long = -1L
)
