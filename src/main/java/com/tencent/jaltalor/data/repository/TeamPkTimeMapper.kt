/*
 * Builds a VoiceTeamPkTime from an unwrapped SSetTeamPkTimeRsp through its build factory;
 * setTeamPkTime runs it after TeamPkTimeRawMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkTime
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeRsp

import io.reactivex.functions.Function

object TeamPkTimeMapper : Function<SSetTeamPkTimeRsp, VoiceTeamPkTime> {
    override fun apply(it: SSetTeamPkTimeRsp): VoiceTeamPkTime {
        return VoiceTeamPkTime.build(it)
    }
}
