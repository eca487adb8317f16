/*
 * Mutable list-item model for one room, with non-null defaults so a fresh item is usable before
 * any field is set.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo

//房间列表item数据
class VoiceRoomItem {

    var pos = 0
    var roomInfo: VoiceBaseInfo = VoiceBaseInfo()
    var anchorInfo: VoiceAnchorInfo = VoiceAnchorInfo()
    var hotValue: Long = 0
    var userNum: Int = 0
    var imgUrl = ""
    var roomJumpInfo = RoomJumpInfo.Builder(100).build()

    /**
     * Leaves pos, hotValue and roomJumpInfo out of the text.
     */
    override fun toString(): String {
        return "VoiceRoomItem(roomInfo=$roomInfo, anchorInfo=$anchorInfo, userNum=$userNum, imgUrl='$imgUrl')"
    }

}
