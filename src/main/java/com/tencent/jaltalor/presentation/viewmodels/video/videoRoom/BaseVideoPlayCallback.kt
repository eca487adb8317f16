/*
 * Gives every VideoPlayerCallback method an empty body, so an open subclass can override only the
 * player events it cares about and inherit no-ops for the rest.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback

open class BaseVideoPlayCallback : VideoPlayerCallback {
    override fun onVideoCompletion() {
    }

    override fun onVideoPauseOrPlay(isPause: Boolean) {
    }

    override fun onVideoPrepared() {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onVideoStoped() {
    }

    override fun onVideoError(code: Int) {
    }

    override fun onVideoPtsUpdate(pts: Long) {
    }

    override fun onSurfaceTextureAvailable() {
    }
}
