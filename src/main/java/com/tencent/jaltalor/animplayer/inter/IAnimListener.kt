package com.tencent.jaltalor.animplayer.inter

import com.tencent.jaltalor.animplayer.AnimConfig

/** Callbacks of [com.tencent.jaltalor.animplayer.AnimView]; they come on the player's thread. */
interface IAnimListener {
    /** Called before the video starts; returning false cancels the playback. */
    fun onVideoConfigReady(config: AnimConfig): Boolean = true

    fun onVideoStart()

    /** Called once for every frame index, in order, while the video plays. */
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    /** The video played to its end (all loops). */
    fun onVideoComplete()

    /** The playback was stopped or its view went away before the end. */
    fun onVideoDestroy()

    fun onFailed(errorType: Int, errorMsg: String?)
}
