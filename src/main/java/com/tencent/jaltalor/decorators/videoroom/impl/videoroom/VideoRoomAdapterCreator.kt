/*
 * Builds a new VideoRoomAdapterImpl on every createInstance call, passing the view model, context
 * and controller held in its properties. Since these are var, reassigning one affects only
 * adapters created afterward.
 */
package com.tencent.jaltalor.decorators.videoroom.impl.videoroom

import android.content.Context

import com.tencent.jaltalor.decorators.videoroom.adapter.IAdapterCreator
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class VideoRoomAdapterCreator(
    var videoRoomViewModel: VideoRoomViewModel,
    var context: Context,
    var controller: VideoController) : IAdapterCreator {

    override fun createInstance(): IVideoPlayAdapter {
        return VideoRoomAdapterImpl(videoRoomViewModel, context, controller)
    }
}
