/*
 * Abstract player contract. Concrete players implement decoding, render, volume, speed, seek,
 * play/stop and view switching. The base class keeps realUrl and a per-player map of
 * ILivePlayerAdapter instances keyed by AdapterKey.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import android.view.View

abstract class ILivePlayer {

    var realUrl : String? = null

    // 处理数据的适配器
    private val adapterMap = HashMap<AdapterKey, ILivePlayerAdapter>()

    /**
     * Each key holds one adapter, so putting under an existing key replaces the earlier one.
     */
    fun putAdapter(key : AdapterKey, adapter: ILivePlayerAdapter) {
        adapterMap[key] = adapter
    }

    /**
     * Returns null when no adapter is registered for the key.
     */
    fun getLiveAdapter(key: AdapterKey) : ILivePlayerAdapter? {
        return adapterMap[key]
    }

    abstract fun enableHardwareDecode(enable : Boolean) : Boolean

    abstract fun setRenderMode(mode : Int) : Boolean

    abstract fun setVolumeGainRatio(gainRatio : Float)

    abstract fun setVodPlaySpeed(speed : Float) : Boolean

    abstract fun getRealPlayType(playUrl : String, videoType : Int) : Int

    abstract fun pause() : Boolean

    abstract fun resume() : Boolean

    abstract fun seek(time: Int): Boolean

    abstract fun isPlaying() : Boolean

    abstract fun release()

    abstract fun startPlay(url: String, playType: Int, ext: Map<String, Any>? = null): Int

    abstract fun stopPlay(isNeedClearLastImg: Boolean, ext: Map<String, Any>? = null) : Int

    abstract fun setMute(isMute : Boolean)

    abstract fun changeConfig(config : Any?)

    abstract fun switchPlayerView(playerView : View)

}
