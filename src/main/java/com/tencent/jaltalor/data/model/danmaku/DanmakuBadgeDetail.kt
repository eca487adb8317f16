/*
 * Carries the detail behind each badge kind. For noble, level and gang there is a wear flag plus a
 * nullable detail object. For achievement and guardian medals it keeps both the worn subset and
 * the full list. Only toString is overridden, so equality and hashing stay by identity.
 */
package com.tencent.jaltalor.data.model.danmaku

import com.tencent.jaltalor.component.danmaku.business.entity.NobleBadgeDetail
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.data.model.achievement.AchievementItem
import com.tencent.jaltalor.data.model.usercard.GangDetail

class DanmakuBadgeDetail {
    var isWearNoble: Boolean = false
    var nobleDetail: NobleBadgeDetail? = null
    var isWearLevel: Boolean = false
    var levelDetail: PrivilegeDetail? = null
    var isWearGang: Boolean = false
    var gangDetail: GangDetail? = null
    var wearAchieveMedals: ArrayList<AchievementItem> = arrayListOf()
    /**
     * Complete list of achievement medals, while wearAchieveMedals holds only the worn ones; both
     * start empty, never null.
     */
    var achieveMedals: ArrayList<AchievementItem> = arrayListOf() //全部粉丝勋章列表

    var wearGuardianMedals: ArrayList<FansGuardianMedal> = arrayListOf()
    var guardianMedals: ArrayList<FansGuardianMedal> = arrayListOf() //全部守护列表

    override fun toString(): String {
        return "DanmakuBadgeDetail(isWearNoble=$isWearNoble, nobleDetail=$nobleDetail, isWearLevel=$isWearLevel, levelDetail=$levelDetail, isWearGang=$isWearGang, gangDetail=$gangDetail, wearAchieveMedals=$wearAchieveMedals, achieveMedals=$achieveMedals, wearGuardianMedals=$wearGuardianMedals, guardianMedals=$guardianMedals)"
    }
}
