/*
 * Keeps seat entries whose team type matches the bound target or is unrestricted. A null entry
 * makes both comparisons see null, so it is rejected.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class SameTeamTypeFilter(
    private val target: AudienceUserInfo
) : Function1<AudienceUserInfo?, Boolean> {

    override fun invoke(audience: AudienceUserInfo?): Boolean {
        // 如果队伍类型是不限(0), 那都支持上麦
        // 否则需要判断对方是否和邀请的用户队伍类型相同
        return audience?.teamType == 0 || audience?.teamType == target.teamType
    }

}
