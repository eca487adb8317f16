package com.tencent.jaltalor.presentation.widget.video.player

import com.tencent.jaltalor.data.model.ai.DemandAiDownloadProfile
import com.tencent.jaltalor.player.QGProxyPlayer

/**
 * 播放器下载数据相关的接口
 */
class JaltaLorDownloadAdapter(val player: QGProxyPlayer) : ILivePlayerAdapter {

    /**
     * The player's current download profile, or null when it has none yet.
     */
    fun getDownloadProfile(): DemandAiDownloadProfile? {
        return DemandAiDownloadProfile.parsePlayerDownloadProfile(player.getDownloadProfile())
    }

    fun getAvgDownloadSpeed(): Float {
        return player.getDownloadAvgSpeed()
    }
}
