/*
 * Mirror of SameSeatSexFilter: here the restriction comes from target.seatSex and each candidate's
 * sex is checked, with 0 accepting everyone.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo

internal class SeatSexMatcher(
        private val target: AudienceUserInfo
) : Function1<AudienceUserInfo, Boolean> {

    override fun invoke(audienceUserInfo: AudienceUserInfo): Boolean {
        return target.seatSex == 0 || target.seatSex == audienceUserInfo.sex
    }

}
