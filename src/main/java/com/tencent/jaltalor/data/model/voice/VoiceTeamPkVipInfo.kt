/*
 * Holds one guard's uid, nickname, face URL and beckoning value, copied field by field from a
 * guard item. The all-default instance stands for a side with no guard data.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTEAMPKGuardItem

data class VoiceTeamPkVipInfo(
        var uid: Long = 0,
        var nick_name: String = "",
        var face_url: String = "",
        var beckoning_value: Long = 0
) {
    companion object {
        fun build(rsp: SGetTEAMPKGuardItem): VoiceTeamPkVipInfo {
            return VoiceTeamPkVipInfo(uid = rsp.uid, nick_name = rsp.nick_name, face_url = rsp.face_url, beckoning_value = rsp.beckoning_value)
        }
    }

}
