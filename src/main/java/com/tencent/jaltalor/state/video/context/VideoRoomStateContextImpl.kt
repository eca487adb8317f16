/*
 * Default context that reads everything from one view model and reports sensor handling as on; the
 * live and fixed contexts extend it.
 */
package com.tencent.jaltalor.state.video.context

import android.app.Activity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

open class VideoRoomStateContextImpl(val videoRoomViewModel: VideoRoomViewModel) : BaseVideoRoomStateContext() {
    override fun getRoomContext(): VideoRoomContext? {
        return videoRoomViewModel.videoRoomContext
    }

    override fun getActivity(): Activity? {
        // context must be null or an Activity, or this cast throws ClassCastException.
        return videoRoomViewModel.context as Activity?
    }

    override fun fetchVideoRoomViewModel(): VideoRoomViewModel {
        return videoRoomViewModel
    }

    override fun canHandleSensor(): Boolean {
        return true
    }
}
