package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; VoiceRoomStatusMapper builds the model from it.
 */
object VoiceRoomStatusRawMapper : h_2<FromServiceMsg<SPGGVoiceChatRoomStatusRsp>, SPGGVoiceChatRoomStatusRsp> {
    override fun apply(it: FromServiceMsg<SPGGVoiceChatRoomStatusRsp>): SPGGVoiceChatRoomStatusRsp {
        return it.data
    }
}
