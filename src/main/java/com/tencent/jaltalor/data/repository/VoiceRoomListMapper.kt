/*
 * Converts the room list reply for getVoiceList into a VoiceRoomList holding the timing fields,
 * the total count and one VoiceRoomItem per listed room.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem
import com.tencent.jaltalor.data.model.voice.VoiceRoomList
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomListRsp

import io.reactivex.functions.Function

object VoiceRoomListMapper : Function<FromServiceMsg<SPGGVoiceChatRoomListRsp>, VoiceRoomList> {
    override fun apply(it: FromServiceMsg<SPGGVoiceChatRoomListRsp>): VoiceRoomList {
        val rsp = it.data
        val data = VoiceRoomList().apply {
            currentTime = rsp.cur_time
            updateTime = rsp.update_time
            totalNum = rsp.utotal
            // A null room_list leaves roomItems as VoiceRoomList created it; otherwise items are
            // appended in the order the reply lists them.
            if (rsp.room_list != null) {
                for (item in rsp.room_list) {
                    val da = VoiceRoomItem().apply {
                        roomInfo = VoiceBaseInfo.build(item.room_info)
                        // Anchor info uses the same helper as VoiceRoomInfoMapper, so both mappers
                        // fill VoiceAnchorInfo the same way.
                        anchorInfo = VoiceRoomRepositoryImpl.getVoiceAnchorInfo(item.anchor_info)
                        // userNum comes from visitor_num and hotValue from online.
                        userNum = item.visitor_num
                        imgUrl = item.img_url
                        hotValue = item.online
                    }
                    roomItems.add(da)
                }
            }
        }
        return data
    }

}
