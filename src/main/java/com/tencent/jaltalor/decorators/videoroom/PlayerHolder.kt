/*
 * Keeps one playing VideoController alive outside its owner, together with the view it drew into
 * before switchPlayerView moved it. This lets recycle put the player back on that view and stop
 * it. The bitmap field is only stored here for other code to read.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

@SuppressLint("StaticFieldLeak")
object PlayerHolder {

  const val TAG = "PlayerHolder"

  private var player: VideoController? = null
  private var oldView: View? = null

  var bitmap: Bitmap? = null

  fun obtain(): VideoController? = player

  // 恢复原视图并停止持有的播放器
  fun recycle() {
    GLog.i(TAG, "recycle player=$player oldView=$oldView")
    // Both fields are cleared before stopPlay runs, so isHolding already reports false while the
    // player stops.
    if (player == null) {
      return
    }
    val videoPlayer = player
    val oldVideoView = oldView
    if (oldVideoView != null) {
      oldVideoView.show()
      videoPlayer!!.switchPlayerView(oldVideoView)
    }
    player = null
    oldView = null
    videoPlayer!!.stopPlay(false)
  }

  /**
   * 重新设置当前播放器的view
   */

  fun switchPlayerView(newView: View) {
    // With no held player, oldView becomes null and nothing else happens.
    oldView = player?.getPlayerView()//缓存当前视图
    oldView?.hide()
    player?.switchPlayerView(newView)
  }

  fun hold(player: VideoController) {
    // 只持有正在播放的播放器
    if (!player.isPlaying()) {
      return
    }
    player.clearPlayerCallback()
    this.player = player
    GLog.i(TAG, "hold player: player=$player, view=${oldView}")
  }

  fun stopPlay(clearLastFrame: Boolean) {
    // The player is detached while it stops, so isHold and isHolding report false during the call,
    // and then it is held again; with nothing held this throws.
    player?.let {
      val selfPlayer = it
      player = null
      selfPlayer.stopPlay(clearLastFrame = clearLastFrame)
      player = selfPlayer
      return
    }
    throw IllegalStateException("no player held")
  }

  fun isHold(player: VideoController): Boolean {
    return this.player != null && player == this.player
  }

  fun isHoldCloud(player: VideoController): Boolean {
    return isHold(player)
  }

  fun isHolding(): Boolean {
    return player != null
  }
}
