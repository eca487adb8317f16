/*
 * Assembles a VoiceRoomInfo for getVoiceInfo from the room info reply, combining auth data, anchor
 * data, room base info, the user's status, game info, app id and program info. The two shared
 * helpers on VoiceRoomRepositoryImpl build the auth and anchor parts.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.model.voice.VoiceProgramInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.data.model.voice.VoiceUserInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomInfoRsp

import io.reactivex.functions.Function

object VoiceRoomInfoMapper : Function<FromServiceMsg<SPGGVoiceChatRoomInfoRsp>, VoiceRoomInfo> {
    override fun apply(it: FromServiceMsg<SPGGVoiceChatRoomInfoRsp>): VoiceRoomInfo {
        val rsp = it.data
        val da1 = VoiceRoomRepositoryImpl.getVoiceAuthBuffer(rsp.open_id_info, rsp.auth_key_info)
        val da2 = VoiceRoomRepositoryImpl.getVoiceAnchorInfo(rsp.anchor_info)
        val da3 = VoiceBaseInfo.build(rsp.room_info)
        // Only user_status and board_status are taken from user_info.
        val da4 = VoiceUserInfo().apply {
                         userLimits = rsp.user_info.user_status
                         userRoomStatus = rsp.user_info.board_status
                     }
        val da5 = VoiceRoomGameInfo.build(rsp.game_base_info)
        // A null appid becomes an empty string, so the model never holds null here.
        val da6 = rsp.appid ?: ""
        val da7 = VoiceProgramInfo.build(rsp.program_info)
        // VoiceRoomInfo takes the seven parts by position, so their order here must match its
        // constructor.
        return VoiceRoomInfo(da1, da2, da3, da4, da5, da6, da7)
    }

}
