/*
 * Builds the VoiceVipAudience model from an unwrapped VIP throne response, as the second map step
 * of getVipAudiences.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceVipAudience
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGGetVipThroneInfoRsp

import io.reactivex.functions.Function

object VipAudienceMapper : Function<SPGGGetVipThroneInfoRsp, VoiceVipAudience> {
    override fun apply(it: SPGGGetVipThroneInfoRsp): VoiceVipAudience {
        // build may return null, so the safe call sets vip to true only on a user that was built.
        val user = AudienceUserInfo.build(it.vip_user_info)?.apply {
            vip = true
        }
        // The list always holds this one entry; polling_gap is widened to Long for the model.
        return VoiceVipAudience(arrayListOf(user), it.polling_gap.toLong())
    }

}
