/*
 * Static, mutable, Java-visible fields for the live video room token, initially empty, and its
 * key.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

class VideoRoomToken {

    companion object {

        @JvmField
        var sLiveVideoRoomToken: String = ""

        @JvmField
        var LIVE_VIDEO_ROOM_TOKEN_KEY = "_qedj_t"
    }
}
