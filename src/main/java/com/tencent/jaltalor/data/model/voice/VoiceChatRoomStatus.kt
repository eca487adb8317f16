/*
 * Pairs room and game info taken from a room status response; build hands each half to its own
 * model's build, room info first.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomStatusRsp

data class VoiceChatRoomStatus(val roomInfo: VoiceBaseInfo, val gameInfo: VoiceRoomGameInfo) {

    companion object {

        fun build(rsp: SPGGVoiceChatRoomStatusRsp): VoiceChatRoomStatus {
            val roomInfo = VoiceBaseInfo.build(rsp.room_info)
            val gameInfo = VoiceRoomGameInfo.build(rsp.game_base_info)
            return VoiceChatRoomStatus(roomInfo, gameInfo)

        }
    }


}
