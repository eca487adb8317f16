/*
 * Converts a love-star protocol response into an app data class by copying its fields once.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarRsp

data class LoveStartRsp(
    val uid: Long = 0L,
    val nick: String = "",
    val headUrl: String = "",
    val tips: String = "",
    val gap: Int
) {
    companion object {
        fun build(rsp: SGetLoveStarRsp): LoveStartRsp {
            // Arguments are positional, so face_url fills headUrl and polling_gap fills gap.
            return LoveStartRsp(rsp.uid, rsp.nick_name, rsp.face_url, rsp.tips, rsp.polling_gap)
        }
    }
}
