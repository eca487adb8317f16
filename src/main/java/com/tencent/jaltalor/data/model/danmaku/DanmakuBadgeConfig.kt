/*
 * Holds three wear flags and two medal lists. equals, hashCode and toString all cover the same
 * five fields, so two configs match only when every flag agrees and both lists match.
 */
package com.tencent.jaltalor.data.model.danmaku

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.data.model.achievement.AchievementItem

class DanmakuBadgeConfig {
    var isWearNoble: Boolean = false
    var isWearGang: Boolean = false
    var isWearLevel: Boolean = false
    var achieveMedals: ArrayList<AchievementItem> = arrayListOf()
    var guardianMedals: ArrayList<FansGuardianMedal> = arrayListOf()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DanmakuBadgeConfig

        if (isWearNoble != other.isWearNoble) return false
        if (isWearGang != other.isWearGang) return false
        if (isWearLevel != other.isWearLevel) return false
        // List equality goes element by element in order, so the same medals in a different order
        // make two configs unequal.
        if (achieveMedals != other.achieveMedals) return false
        if (guardianMedals != other.guardianMedals) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, so it shifts whenever a flag or list content
        // changes; mutating a config held as a map key loses it.
        var result = isWearNoble.hashCode()
        result = 31 * result + isWearGang.hashCode()
        result = 31 * result + isWearLevel.hashCode()
        result = 31 * result + achieveMedals.hashCode()
        result = 31 * result + guardianMedals.hashCode()
        return result
    }

    override fun toString(): String {
        return "DanmakuBadgeConfig(isWearNoble=$isWearNoble, isWearGang=$isWearGang, isWearLevel=$isWearLevel, achieveMedals=$achieveMedals, guardianMedals=$guardianMedals)"
    }
}
