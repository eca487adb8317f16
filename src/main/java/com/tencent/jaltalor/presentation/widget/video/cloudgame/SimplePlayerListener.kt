/*
 * Playback callbacks with empty defaults, so implementers override only the events they need.
 */
package com.tencent.jaltalor.presentation.widget.video.cloudgame

interface SimplePlayerListener {
    fun onVideoStart() {
    }

    fun onVideoError(errorType: Int) {
    }

    fun onVideoComplete() {
    }

    fun onVideoStop() {
    }
}
