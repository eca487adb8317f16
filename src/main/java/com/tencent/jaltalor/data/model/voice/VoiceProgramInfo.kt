/*
 * Carries the two cover image urls of a chat room program, which the companion build copies from
 * the protocol message.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGChatRoomProgramInfo

class VoiceProgramInfo {
    var coverUrl: String = ""
    var coverUrl_1_1: String = ""
    override fun toString(): String {
        return "VoicePosterInfo(coverUrl=$coverUrl, coverUrl_1_1=$coverUrl_1_1"
    }

    companion object {
        /**
         * A null message or a null field leaves that url as an empty string, so the result never
         * holds null.
         */
        fun build(info: SPGGChatRoomProgramInfo?): VoiceProgramInfo {
            val VoiceProgramInfo = VoiceProgramInfo()
            VoiceProgramInfo.coverUrl = info?.cover_url ?: ""
            VoiceProgramInfo.coverUrl_1_1 = info?.cover_url_1_1 ?: ""
            return VoiceProgramInfo
        }
    }
}
