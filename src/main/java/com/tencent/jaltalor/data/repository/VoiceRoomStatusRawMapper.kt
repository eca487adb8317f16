/*
 * Unwraps SPGGVoiceChatRoomStatusRsp from its FromServiceMsg envelope, the first map step of
 * getVoiceRoomStatus before VoiceRoomStatusMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp

import io.reactivex.functions.Function

object VoiceRoomStatusRawMapper : Function<FromServiceMsg<SPGGVoiceChatRoomStatusRsp>, SPGGVoiceChatRoomStatusRsp> {
    override fun apply(it: FromServiceMsg<SPGGVoiceChatRoomStatusRsp>): SPGGVoiceChatRoomStatusRsp {
        return it.data
    }
}
