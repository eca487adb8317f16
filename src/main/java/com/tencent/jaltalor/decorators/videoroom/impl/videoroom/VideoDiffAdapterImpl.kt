/*
 * Answers the player's playback-policy questions from the current video state of the controller
 * view model, reached through the room decorators; a null anywhere in that chain makes each check
 * return false and stopVodPlay do nothing.
 */
package com.tencent.jaltalor.decorators.videoroom.impl.videoroom

import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class VideoDiffAdapterImpl(val videoRoomViewModel: VideoRoomViewModel, val controller: VideoController) : IVideoDiffAdapter {

    private val TAG = "VideoDiffAdapterImpl"

    override fun stopVodPlay() {
        videoRoomViewModel.getRoomDecorators()?.getControllerView()?.stopVodPlay()
    }

    override fun canResumeWhilePrepare(): Boolean {
        return videoRoomViewModel.getRoomDecorators() != null
    }

    /**
     * Start is allowed only when the current state is 2 or 3.
     */
    override fun canStartWhilePrepared(): Boolean {
        val controller = videoRoomViewModel.getRoomDecorators()?.getControllerView()
        val viewModel = controller?.getControllerViewModel()
        if (controller == null || viewModel == null) {
            return false
        }
        return viewModel.getCurVideoState() == 2
                || viewModel.getCurVideoState() == 3
    }

    /**
     * True only for state 1; a null in the chain compares unequal to 1, giving false.
     */
    override fun needResume(): Boolean {
        return videoRoomViewModel.getRoomDecorators()?.getControllerView()?.getControllerViewModel()?.getCurVideoState() == 1
    }
}
