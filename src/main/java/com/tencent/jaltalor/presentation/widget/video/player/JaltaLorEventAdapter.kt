/*
 * Each setter hands its argument, null included, straight to the matching setter of the wrapped
 * QGProxyPlayer. What null does is therefore up to the player, and the adapter keeps no listener
 * of its own.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import com.tencent.jaltalor.player.QGProxyPlayer
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.IQGStatListener
import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener

/**
 * 播放器事件监听相关的接口
 */
class JaltaLorEventAdapter(val player: QGProxyPlayer) : ILivePlayerAdapter {

    fun setQGPlayListener(listener: IQGPlayListener?) {
        player.setPlayListener(listener)
    }

    fun setQGStatListener(listener: IQGStatListener?) {
        player.setStatListener(listener)
    }

    fun setQGSurfaceListener(listener: IQGSurfaceListener?) {
        player.setSurfaceListener(listener)
    }
}
