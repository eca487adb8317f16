/*
 * Gives callers player switches. Most methods forward straight to the shared QGProxyPlayer, but
 * setPlayConfig makes no player call and instead writes JaltaLorLivePlayer's useHttpDns and
 * directConnect fields. The URL resolver installed by startPlay reads those fields when it
 * resolves a URL, so they affect resolution but not a player already configured. The render
 * implementation type is set and read straight through the player.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import com.tencent.jaltalor.player.QGProxyPlayer

/**
 * 播放器开关相关的接口
 */
class JaltaLorSwitchAdapter(val player: QGProxyPlayer, val livePlayer: JaltaLorLivePlayer) : ILivePlayerAdapter {

    companion object {
        private const val TAG = "JaltaLorSwitchAdapter"
    }

    fun setEnableNativeNdkCrop(enable: Boolean) {
        player.enableNativeNdkCrop(enable)
    }

    fun setEnableFetchVideoFrameExtraData(enable: Boolean) {
        player.enableFetchVideoFrameExtraData(enable)
    }

    fun controlPtsPost(isPostPts: Boolean) {
        player.controlPtsPost(isPostPts)
    }

    fun setPlayConfig(useHttpDns: Boolean, directConnect: Boolean) { //配置播放器使用httpdns还是直接配置URL
        livePlayer.useHttpDns = useHttpDns
        livePlayer.directConnect = directConnect
    }

    fun enableStreamCache(path: String) { //配置播放器使用cache路径
        player.enableStreamCache(path)
    }

    fun setRenderImplType(renderImplType: Int) {
        player.setRenderImplType(renderImplType)
    }

    fun getRenderImplType(): Int {
        return player.getRenderImplType()
    }

}
