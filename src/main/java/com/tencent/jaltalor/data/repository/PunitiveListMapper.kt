/*
 * Turns an unwrapped SGetPunitiveMeasureListRsp into a VoiceTeamPkPunitiveList through its build
 * factory; getPunitiveMeasureList runs it after PunitiveListRawMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveList
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListRsp

import io.reactivex.functions.Function

object PunitiveListMapper : Function<SGetPunitiveMeasureListRsp, VoiceTeamPkPunitiveList> {
    override fun apply(it: SGetPunitiveMeasureListRsp): VoiceTeamPkPunitiveList {
        return VoiceTeamPkPunitiveList.build(it)
    }
}
