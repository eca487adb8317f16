/*
 * Hands the room's anchor id to UserCardDialog when the room starts, and clears it when the room
 * is destroyed.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog

class UserCardDecorator : RoomDecorator(), ICloudGameListener {

    companion object {
        private const val TAG = "UserCardDecorator"
    }

    /**
     * Resolved from decorators on first use, which happens in initVideoRoom.
     */
    private val roomContext: VideoRoomContext by lazy { decorators.roomContext }

    /**
     * 初始化房间
     */
    override fun initVideoRoom() {
        UserCardDialog.setCurAnchorId(roomContext.anchorId)
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        UserCardDialog.resetCurAnchorId()
    }


}
