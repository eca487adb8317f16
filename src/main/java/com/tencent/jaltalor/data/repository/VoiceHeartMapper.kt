/*
 * Copies the audience heartbeat reply, taken from its FromServiceMsg envelope, into a flat
 * VoiceHeart for sendVoiceHeart. Most fields come from the top level of the reply; the rest are
 * read out of two nested records, last_to_board_user and luck_chess_info.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.protocol.JaltaLorAudienceHeart.SPGGAudienceHeartRsp

import io.reactivex.functions.Function

object VoiceHeartMapper : Function<FromServiceMsg<SPGGAudienceHeartRsp>, VoiceHeart> {
    override fun apply(it: FromServiceMsg<SPGGAudienceHeartRsp>): VoiceHeart {
        val rsp = it.data
        val data = VoiceHeart().apply {
            anchorId = rsp.anchor_id
            currentTime = rsp.cur_time
            audienceListTime = rsp.audience_list_time
            queueBoardTime = rsp.to_board_time
            onBoardTime = rsp.on_board_time
            roomId = rsp.voice_chat_room_id
            roomState = rsp.status
            userLimits = rsp.user_status
            updateGap = rsp.update_gap
            chatId = rsp.voice_chat_id
            toBoardNum = rsp.to_board_num
            // The three lastToBoard fields are flattened out of the nested last_to_board_user
            // record.
            lastToBoardUserID = rsp.last_to_board_user.uid
            lastToBoardUserNick = rsp.last_to_board_user.nick
            lastToBoardTimeStamp = rsp.last_to_board_user.ts
            updateRoomInfo = rsp.room_time
            isVice = rsp.is_vice
            luckyChessRoomId = rsp.luck_chess_info.room_id
            // The lucky chess game id comes from the reply's top-level game_id, not from
            // luck_chess_info like the room id and address beside it.
            luckyChessGameId = rsp.game_id
            luckyChessAddress = rsp.luck_chess_info.address
        }
        return data
    }
}
