/*
 * Declares one call, preLoader, taking a URL, a video room context and an Android Context.
 */
package com.tencent.jaltalor.presentation.fragment.video

import android.content.Context

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext

interface WeexLazyLoader {
    fun preLoader(url: String, videoRoomContext: VideoRoomContext, context: Context)
}
