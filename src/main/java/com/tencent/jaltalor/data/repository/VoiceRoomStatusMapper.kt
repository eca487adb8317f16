/*
 * Builds a VoiceChatRoomStatus from an unwrapped SPGGVoiceChatRoomStatusRsp through its build
 * factory, the second map step of getVoiceRoomStatus.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.VoiceChatRoomStatus
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp

import io.reactivex.functions.Function

object VoiceRoomStatusMapper : Function<SPGGVoiceChatRoomStatusRsp, VoiceChatRoomStatus> {
    override fun apply(it: SPGGVoiceChatRoomStatusRsp): VoiceChatRoomStatus {
        return VoiceChatRoomStatus.build(it)
    }
}
