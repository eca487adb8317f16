/*
 * Adds the dynamic buffer config to on-demand playback. The config is built after the base
 * updateConfig and applied to the player after the base sets render mode 1 and hardware decoding.
 * Profile strings come from genJaltaLorProfileStr, players are JaltaLorVideoPlayerDelegate
 * instances, and stream times are reduced to once-per-second ticks.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.JaltaLorVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.utils.genJaltaLorProfileStr
import com.tencent.jaltalor.decorators.videoroom.utils.initQGDynamicBufferConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig

class JaltaLorVodVideoConfig : CloudVodVideoConfig() {

  companion object {
    private const val TAG = "JaltaLorVodVideoConfig"
  }

  private var lastStreamTime = 0L
  private var lastStreamSecond = 0L

  private var qgDynamicBufferConfig: QGDynamicBufferConfig?= null

  override fun updateConfig(roomContext: VideoRoomContext, completeUpdate: Boolean) {
    super.updateConfig(roomContext, completeUpdate)
    // Built after the parent copies the context fields, so the helper sees the updated values.
    qgDynamicBufferConfig = initQGDynamicBufferConfig(this)
  }

  override fun generateProfileStr(profile: Any): String = genJaltaLorProfileStr(this, qgDynamicBufferConfig, profile)

  override fun generatePlayer(): IVideoPlayerDelegate {
    return JaltaLorVideoPlayerDelegate(this)
  }

  /**
   * Emits each new whole second once and returns -1 otherwise. For example, 999 gives -1, 1000
   * gives 1, 1999 gives -1 and 2000 gives 2.
   */
  override fun compareStreamTime(time: Long): Long {
    if (time > lastStreamTime) {
      lastStreamTime = time
      if (lastStreamSecond != lastStreamTime / 1000) {
        lastStreamSecond = lastStreamTime / 1000
        return lastStreamSecond
      }
    }
    return -1
  }

  override fun onPlayerInit(player: P2PLivePlayer?) {
    super.onPlayerInit(player)
    // If updateConfig has not run yet, a null config is passed to the player.
    player?.setCloudConfig(qgDynamicBufferConfig)
  }

}
