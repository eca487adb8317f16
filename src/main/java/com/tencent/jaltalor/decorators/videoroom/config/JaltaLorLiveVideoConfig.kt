/*
 * Extends the live config with a QGDynamicBufferConfig. The buffer config is built in updateConfig
 * after the base update, then pushed to the player at init and again when playback moves between
 * P2P and CDN. New buffer sizes go both into the config and into the GetQGPlayerBufferConfig
 * cache. updateConfig must run before onPlayerInit, or the player receives a null cloud config.
 * Players are JaltaLorVideoPlayerDelegate instances.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.JaltaLorVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.utils.configBufferStrategy
import com.tencent.jaltalor.decorators.videoroom.utils.genJaltaLorProfileStr
import com.tencent.jaltalor.decorators.videoroom.utils.initQGDynamicBufferConfig
import com.tencent.jaltalor.domain.interactor.config.GetQGPlayerBufferConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig

open class JaltaLorLiveVideoConfig : CloudLiveVideoConfig() {
    companion object {
        private const val TAG = "JaltaLorLiveVideoConfig"
    }

    /**
     * These fields hide the parent's private ones, so the second-tick tracking here starts from
     * zero independently.
     */
    private var lastStreamTime = 0L
    private var lastStreamSecond = 0L

    private var qgDynamicBufferConfig: QGDynamicBufferConfig?= null

    /**
     * The buffer config is derived after super.updateConfig so it reflects the freshly updated
     * fields.
     */
    override fun updateConfig(roomContext: VideoRoomContext, completeUpdate: Boolean) {
        super.updateConfig(roomContext, completeUpdate)
        qgDynamicBufferConfig = initQGDynamicBufferConfig(this)
    }

    /**
     * Render mode and hardware decoding are set first by the parent, then the dynamic buffer
     * config is applied.
     */
    override fun onPlayerInit(player: P2PLivePlayer?) {
        super.onPlayerInit(player)
        player?.setCloudConfig(qgDynamicBufferConfig)
    }

    override fun onP2PStatusSwitch(useP2P: Boolean) {
        configBufferStrategy(useP2P, this, qgDynamicBufferConfig)
    }

    /**
     * With no buffer config yet, only the cached initial size is saved.
     */
    override fun onNewBufferSize(newBufferSize: Float) {
        qgDynamicBufferConfig?.mInitDynamicBufferSize = newBufferSize
        GetQGPlayerBufferConfig.getInstance().saveInitCache(newBufferSize)
    }

    override fun generateProfileStr(profile: Any): String = genJaltaLorProfileStr(this, qgDynamicBufferConfig, profile)

    override fun compareStreamTime(time: Long): Long {
        if (time > lastStreamTime) {
            lastStreamTime = time
            if (lastStreamSecond != lastStreamTime / 1000) {
                lastStreamSecond = lastStreamTime / 1000
                if (AppSetting.isDebugVersion) {
                }
                return lastStreamSecond
            }
        }
        return -1
    }

    override fun generatePlayer(): IVideoPlayerDelegate {
        return JaltaLorVideoPlayerDelegate(this)
    }

    /**
     * The parameter is the requested mode, while this.useP2P is the config's current property. A
     * request for P2P reconfigures only while isCDNBuffer is true. A request for CDN reconfigures
     * only when the property says P2P and isCDNBuffer is false. In every other case neither the
     * strategy nor the player changes.
     */
    override fun changeP2POrCDNConfig(useP2P: Boolean, player: P2PLivePlayer?) {
        GLog.i(TAG, "onCDNConfig , isCDNBuffer : $isCDNBuffer")
        if (useP2P) {
            if (useP2P && isCDNBuffer) {
                configBufferStrategy(true, this, qgDynamicBufferConfig)
                player?.setCloudConfig(qgDynamicBufferConfig)
                GLog.i(TAG, "onP2PConfig , real isCDNBuffer : $isCDNBuffer")
            }
        } else {
            if (this.useP2P && !isCDNBuffer) {
                configBufferStrategy(false, this, qgDynamicBufferConfig)
                player?.setCloudConfig(qgDynamicBufferConfig)
                GLog.i(TAG, "onCDNConfig , real isCDNBuffer : $isCDNBuffer")
            }
        }
    }

}
