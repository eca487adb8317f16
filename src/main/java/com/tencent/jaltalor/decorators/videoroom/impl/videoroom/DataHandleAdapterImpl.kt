/*
 * Routes player data events into the video room: connection info goes to VideoRoomViewModel, while
 * clarity-switch results, AI download profiles, SEI payloads and stream time go to the room
 * decorators obtained from it. Each decorator call is skipped when getRoomDecorators returns null,
 * so such events are dropped while no decorators exist. FPS, server IP and the Tvesr clarity hook
 * are ignored.
 */
package com.tencent.jaltalor.decorators.videoroom.impl.videoroom

import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo
import com.tencent.jaltalor.decorators.videoroom.adapter.IDataHandleAdapter
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayBaseReport
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile

class DataHandleAdapterImpl(
    val videoRoomViewModel: VideoRoomViewModel) : IDataHandleAdapter {

    companion object {
        const val TAG = "DataHandleAdapterImpl"
    }

    override fun updatePlayerConnectInfo(netAccelerationReqInfo: NetAccelerationReqInfo) {
        videoRoomViewModel.updatePlayerConnectInfo(netAccelerationReqInfo)
    }

    override fun onNewFps(fps: Int) {

    }

    override fun onNewServerIp(svrIp: String, playProfileTrace: QGPlayBaseReport?) {

    }

    /**
     * The success flag picks between the success and failure callbacks; both receive the source
     * and destination level types unchanged.
     */
    override fun onPlayerClaritySwitched(success: Boolean, srcLevelType: Int, dstLevelType: Int) {
        if (success) {
            videoRoomViewModel.getRoomDecorators()?.onSwitchClaritySuccess(srcLevelType, dstLevelType)
        } else {
            videoRoomViewModel.getRoomDecorators()?.onSwitchClarityFail(srcLevelType, dstLevelType)
        }
    }

    override fun onShowTvesrClarify() {
        // do nothing
    }

    override fun onAiDownloadProfile(profile: AiDownloadProfile) {
        videoRoomViewModel.getRoomDecorators()?.onAiDownloadProfile(profile)
    }

    override fun onReceiveVideoSEI(pts: Long, data: ByteArray) {
        videoRoomViewModel.getRoomDecorators()?.onReceiveVideoSEI(pts, data)
    }

    override fun updateStreamTime(time: Long) {
        videoRoomViewModel.getRoomDecorators()?.updateStreamTime(time)
    }
}
