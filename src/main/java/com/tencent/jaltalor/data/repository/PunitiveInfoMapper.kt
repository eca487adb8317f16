/*
 * Turns an unwrapped SSetPunitiveMeasureRsp into a VoiceTeamPkPunitiveInfo through its build
 * factory, as the second map step of setPunitiveMeasure.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureRsp

import io.reactivex.functions.Function

object PunitiveInfoMapper : Function<SSetPunitiveMeasureRsp, VoiceTeamPkPunitiveInfo> {
    override fun apply(it: SSetPunitiveMeasureRsp): VoiceTeamPkPunitiveInfo {
        return VoiceTeamPkPunitiveInfo.build(it)
    }
}
