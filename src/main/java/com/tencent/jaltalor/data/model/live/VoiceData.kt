/*
 * Holds the voice rooms of the live frame. getDataFromJceObj rebuilds them from an
 * SPGGVoiceChatRoomListRsp, turning each room into a VoiceRoomItem with its base info, anchor
 * info, visitor count, picture and online count.
 */
package com.tencent.jaltalor.data.model.live

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatRoomListRsp

/**
 * The voice rooms block of the live frame, from SPGGVoiceChatRoomListRsp, its rooms mapped as
 * VoiceRoomListMapper maps them.
 */
class VoiceData : LiveData {

    val dataList = ArrayList<VoiceRoomItem>()

    override fun getDataFromJceObj(jceData: JceStruct?): LiveData {
        if (jceData is SPGGVoiceChatRoomListRsp) {
            // Cleared first, so a new response replaces the rooms rather than adding to them, and
            // a null room_list leaves the list empty.
            dataList.clear()
            jceData.room_list?.forEach { item ->
                dataList.add(VoiceRoomItem().apply {
                    roomInfo = VoiceBaseInfo.build(item.room_info)
                    anchorInfo = VoiceRoomRepositoryImpl.getVoiceAnchorInfo(item.anchor_info)
                    userNum = item.visitor_num
                    imgUrl = item.img_url
                    // hotValue takes the online field, while userNum takes visitor_num.
                    hotValue = item.online
                })
            }
        }
        return this
    }

    override fun setData(data: Any?) {
    }
}
