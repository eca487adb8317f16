/*
 * Immutable anchor-upgrade value: id, nick and face URL are required, and medal, level and tips
 * default to empty or zero.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

data class AnchorUpgradeData(
        val anchorId: Long,
        val anchorNick: String,
        val anchorFaceUrl: String,
        val anchorUpgradeMedal: String = "",
        val anchorUpgradeLevel: Int = 0,
        val anchorUpgradeTips: String = ""
)
