/*
 * Lets callers read a ThumbLivePlayer's duration and position in milliseconds and cancel its
 * progress timer.
 */
package com.tencent.jaltalor.presentation.widget.video.player

class ThumbProgressAdapter(val player: ThumbLivePlayer) : ILivePlayerAdapter{
    fun getDuration() : Long{
        return player.getDuration()
    }

    fun getProgress() : Long{
        return player.getProgress()
    }

    fun cancelPlayTimer(){
        player.stopPlayTimer()
    }

}
