/*
 * Holds a video's vid, title and player status, with a readable toString.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

data class VideoFeedsPlayerStatus(
        var vid: String?,
        var title: String?,
        var status: PlayerStatus) {
    override fun toString(): String {
        return "vid : $vid, title : $title, status : $status"
    }
}
