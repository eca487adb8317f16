/*
 * Shows pendants in the live video room through a PendantLiveRoomViewController that is created on
 * the first onResume and kept for later resumes. initVideoRoom must run first to capture the room
 * context, whose anchorId and gameId go into the controller. Orientation changes are passed to the
 * controller only once it exists.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.presentation.activity.delegate.VideoRoomDelegateContext
import com.tencent.jaltalor.presentation.pendant.PendantLiveRoomViewController
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext

/**
 * Desc: 直播间挂件
 *
 */
class VideoRoomPendantDecorator : RoomDecorator() {
    // 挂件控制器
    private var mPendantViewController: PendantLiveRoomViewController? = null

    private var mRoomContext: VideoRoomContext? = null

    override fun initVideoRoom() {
        super.initVideoRoom()

        mRoomContext = decorators.roomContext
    }

    override fun onResume() {
        super.onResume()
        showPendants()
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        mPendantViewController?.onSwitchOrientation()
    }

    companion object {
        var TAG = "LivePopupAdDecorator"
            private set
    }

    /**
     * Builds the controller only once, so its anchorId and gameId are those seen at the first
     * resume. The scene is set again before every showPendants call.
     */
    private fun showPendants() {
        if (mPendantViewController == null) {
            mPendantViewController = PendantLiveRoomViewController(
                mRoomContext?.anchorId,
                mRoomContext?.gameId,
                VideoRoomDelegateContext(decorators?.videoModel),
                null
            )
        }
        // 统计场景
        mPendantViewController?.scene = "business_video_room"
        mPendantViewController?.showPendants()
    }
}
