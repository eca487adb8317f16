/*
 * Declares the playback contract used by the player package. CommonQGPlayer implements it, and
 * PlayerPool hands out one shared instance.
 */
package com.tencent.jaltalor.player

import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGPlayerView

/**
 * 项目公共的播放器，暂时只考虑网络拉流
 */
interface ICommonPlayer {
    /**
     * @param url 播放地址
     * @param streamType 流类型
     */
    abstract fun startPlay(url: String?, streamType: Int)

    abstract fun stopPlay()

    abstract fun bindTextureView(view: QGPlayerView)

    /**
     * The shown implementation rebuilds its player on the next call after release.
     */
    abstract fun release()

    abstract fun setPlayerListener(listener: IQGPlayListener)

    abstract fun setVolume(volume: Float)

    abstract fun setMute(mute: Boolean)

    abstract fun pause()

    abstract fun resume()

}
