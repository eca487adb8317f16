/*
 * Builds a VoiceTeamPkStatusInfo from an unwrapped SGetTeamPkStatusRsp through its build factory,
 * run by getTeamPkStatus after TeamPkStatusRawMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceTeamPkStatusInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusRsp

import io.reactivex.functions.Function

object TeamPkStatusMapper : Function<SGetTeamPkStatusRsp, VoiceTeamPkStatusInfo> {
    override fun apply(it: SGetTeamPkStatusRsp): VoiceTeamPkStatusInfo {
        return VoiceTeamPkStatusInfo.build(it)
    }
}
