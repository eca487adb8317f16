/*
 * Keeps seat entries that the bound target may take. For a null entry both safe-call comparisons
 * see null, so the filter returns false unless target.sex were itself null.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class SameSeatSexFilter(
        private val target: AudienceUserInfo
) : Function1<AudienceUserInfo?, Boolean> {

    override fun invoke(audience: AudienceUserInfo?): Boolean {
        // 如果性别限制是不限(0), 那都支持上麦
        // 如果性别不为0,则需要判断对方是否和邀请的用户性别相同
        return audience?.seatSex == 0 || audience?.seatSex == target.sex
    }

}
