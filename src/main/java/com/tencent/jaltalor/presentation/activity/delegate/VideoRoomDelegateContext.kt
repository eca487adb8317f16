/*
 * Adapts a VideoRoomViewModel to BaseDelegateContext by passing on its context, cast to Activity,
 * and its roomSubscriptions. getRoomViewModel returns the same model. A null model gives null for
 * both; a non-Activity context fails the cast.
 */
package com.tencent.jaltalor.presentation.activity.delegate

import android.app.Activity
import com.tencent.jaltalor.presentation.BaseDelegateContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class VideoRoomDelegateContext(private var videoRoomViewModel: VideoRoomViewModel?)
    : BaseDelegateContext(videoRoomViewModel?.context as Activity?, videoRoomViewModel?.roomSubscriptions) {

    override fun getRoomViewModel(): VideoRoomViewModel? {
        return videoRoomViewModel
    }

}
