/*
 * Builds a VoiceAuthBuffer from the envelope of the voice chat auth reply for getAuthKey,
 * delegating the field copying to VoiceRoomRepositoryImpl.getVoiceAuthBuffer.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.voice.VoiceAuthBuffer
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SGetVoiceChatAuthInfoRsp

import io.reactivex.functions.Function

object VoiceAuthBufferMapper : Function<FromServiceMsg<SGetVoiceChatAuthInfoRsp>, VoiceAuthBuffer> {
    override fun apply(it: FromServiceMsg<SGetVoiceChatAuthInfoRsp>): VoiceAuthBuffer {
        val rsp = it.data
        // The helper takes both parts as non-null, so it is called only when both are present;
        // otherwise a default VoiceAuthBuffer is returned.
        if (rsp.open_id_info != null && rsp.auth_key_info != null) {
            return VoiceRoomRepositoryImpl.getVoiceAuthBuffer(rsp.open_id_info, rsp.auth_key_info)
        } else {
            return VoiceAuthBuffer()
        }
    }

}
