/*
 * Holds the end timestamp returned when the team PK time is set; build copies it unchanged.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeRsp

data class VoiceTeamPkTime(
        val end_ts: Long
) {
    companion object {
        fun build(rsp: SSetTeamPkTimeRsp): VoiceTeamPkTime {
            return VoiceTeamPkTime(rsp.end_ts)
        }
    }
}
