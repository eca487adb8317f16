/*
 * Configures live playback on top of CloudVideoConfig. It picks the play URL with
 * selectHevcPlayUrl from force264 and the current clarity, and creates the live report lazily. On
 * init it sets the player's render mode and hardware decoding, turns millisecond stream times into
 * whole-second ticks, and builds a ThumbPlayerDelegate. The P2P, CDN and buffer-size hooks do
 * nothing at this level.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.ThumbPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayLiveProdReport
import com.tencent.jaltalor.decorators.videoroom.utils.selectHevcPlayUrl
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer

open class CloudLiveVideoConfig : CloudVideoConfig() {

  /**
   * Private, so a subclass that declares fields of the same name keeps its own copies and never
   * touches these.
   */
  private var lastStreamTime = 0L
  private var lastStreamSecond = 0L

  /**
   * select url to play, override by subclass
   */
  override fun selectPlayUrl(): String = selectHevcPlayUrl(this, force264, curClarify)

  /**
   * generate play trace report, override by subclass
   */
  override fun generatePlayProfileTrace() {
    // The report is created only on the first call; later calls keep the existing one.
    if (playProfileTrace == null) {
      playProfileTrace = QGPlayLiveProdReport(this)
    }
  }

  override fun changeP2POrCDNConfig(useP2P: Boolean, player: P2PLivePlayer?) {

  }

  override fun onP2PStatusSwitch(useP2P: Boolean) {

  }

  override fun onPlayerInit(player: P2PLivePlayer?) {
    // render mode 1 without quiz support, 0 with it
    player?.setRenderMode(if (!isSupportQuiz) 1 else 0)
    player?.enableHardwareDecode(sDefaultHardwareDecode)
  }

  /**
   * generate play profile info, override by subclass
   */
  override fun generateProfileStr(profile: Any): String = ""

  override fun onNewBufferSize(newBufferSize: Float) {

  }

  /**
   * Returns a new whole second only when time moves forward into a different second, and -1
   * otherwise. Example from zero: 1500 returns 1, 1800 returns -1 (same second), 1200 returns -1
   * (older), 2100 returns 2. A first time of 500 returns -1 because second 0 equals the initial
   * value.
   */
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
    return ThumbPlayerDelegate(this)
  }

}
