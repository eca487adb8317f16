/*
 * Holds live room state, such as the anchor id read by the duration report; clear restores every
 * constructor default.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.data.model.video.VideoInfo

data class LiveRoomContextParams(
    var anchorId: Long = 0L,
    var pid: String? = null,
    var roomStyle: Long? = 1L,
    var videoInfo: VideoInfo? = null,
    var isLandVideo : Boolean = true
){
    fun clear(){
        anchorId = 0L
        pid = null
        roomStyle = 1L
        videoInfo = null
        isLandVideo = true
    }
}
