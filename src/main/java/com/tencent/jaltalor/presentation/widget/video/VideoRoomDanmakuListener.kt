/*
 * Handles danmaku submit and cancel for the video room. A submit is stamped with the playback
 * position and sent through the room's decorators. The controller's input text is cleared on
 * success and restored on cancel.
 */
package com.tencent.jaltalor.presentation.widget.video

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView

/**
 * 弹幕监听实现类
 *
 */
class VideoRoomDanmakuListener(val viewModel: VideoRoomViewModel, val controllerView: IVideoControllerView) : DanmakuOperationHelper.IDanmamuListener {
    override fun onDanmuSubmit(content: String?, type: Int, senderUid: Int, senderNick: String?): Boolean {
        // The timestamp is seek bar progress plus the room start time, for example progress 30
        // with start time 1000 gives 1030.
        val time = controllerView.seekBarProgress + viewModel.videoRoomContext.startTime
        // The flag is true only for a non-replay room; a null room or null decorators gives null,
        // which counts as a failed send.
        val startSpeakSuccess = viewModel.videoRoom?.decorators?.sendChatMessage(content, type, time, !viewModel.videoRoomContext.isReplay, senderUid, senderNick)
        if (startSpeakSuccess == true) {
            controllerView.setComplainEditText("")
            return true
        }
        return false
    }

    override fun onDanmuCancel(content: String?) {
        controllerView.setComplainEditText(content)
    }

}
