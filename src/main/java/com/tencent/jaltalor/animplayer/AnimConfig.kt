package com.tencent.jaltalor.animplayer

/**
 * What the player knows of the video it is about to play, handed to
 * [com.tencent.jaltalor.animplayer.inter.IAnimListener.onVideoConfigReady] and with each frame.
 */
class AnimConfig {
    /** True when the video has parts that are filled from outside (IFetchResource). */
    var isMix = false

    /** The orientation the video is made for: 1 portrait, 2 landscape, anything else both. */
    var orien = 0

    /** Frames per second used to number the frames. */
    var fps = 0
}
