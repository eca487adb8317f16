/*
 * Bundles a user id, nickname and danmaku text with the room view model; permission flags default
 * to false.
 */
package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

data class ReportInfo(
        val videoRoomViewModel: VideoRoomViewModel,
        val uid: Long,
        val nickName: String,
        val danmakuContent: CharSequence,
        val canForbidden: Boolean = false,
        val canCopy: Boolean = false,
        val canReply: Boolean = false
)
