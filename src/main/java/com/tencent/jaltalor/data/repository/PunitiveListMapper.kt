package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveList
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListRsp

import io.a.f.h_2

/**
 * Builds the punitive measure list from the unwrapped payload via VoiceTeamPkPunitiveList.build.
 */
object PunitiveListMapper : h_2<SGetPunitiveMeasureListRsp, VoiceTeamPkPunitiveList> {
    override fun apply(it: SGetPunitiveMeasureListRsp): VoiceTeamPkPunitiveList {
        return VoiceTeamPkPunitiveList.build(it)
    }
}
