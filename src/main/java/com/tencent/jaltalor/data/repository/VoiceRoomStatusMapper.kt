package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceChatRoomStatus
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp

import io.a.f.h_2

/**
 * Builds the room status model from the unwrapped payload.
 */
object VoiceRoomStatusMapper : h_2<SPGGVoiceChatRoomStatusRsp, VoiceChatRoomStatus> {
    override fun apply(it: SPGGVoiceChatRoomStatusRsp): VoiceChatRoomStatus {
        return VoiceChatRoomStatus.build(it)
    }
}
