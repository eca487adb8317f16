/*
 * Lets callers set or clear the ThumbLivePlayer's outside event listener.
 */
package com.tencent.jaltalor.presentation.widget.video.player

/**
 * 缩略播放器的event事件通知
 *
 */
class ThumbEventAdapter(val player: ThumbLivePlayer) : ILivePlayerAdapter {

    fun setThumbEventListener(listener: ThumbEventListener?) {
        player.outListener = listener
    }
}
