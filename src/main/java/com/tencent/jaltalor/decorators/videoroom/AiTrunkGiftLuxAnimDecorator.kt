/*
 * Adds an AI gift animation layer to the video room and routes room lifecycle, layout and playback
 * events into an AiGiftViewModel. onCreateWidget builds the layer only when the video model has a
 * context. Until then, or if there is none, the view model stays null and every forwarded call
 * does nothing. Video timestamps drive mask frames, each finished animation triggers the next
 * play, and beat data arrives through notifyAiTrunkAnimAction.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.aiGift.AiGiftViewModel
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import org.jetbrains.anko.matchParent

class AiTrunkGiftLuxAnimDecorator : BaseLuxAnimDecorator(),
  RoomDecorator.AiTrunkGiftAnimInstigator {

  companion object {
    private const val TAG = "AiTrunkGiftLuxAnimDecorator"
  }

  var aiGiftViewModel: AiGiftViewModel? = null

  override fun onCreateWidget() {
    super.onCreateWidget()
    initAiTrunk()
  }

  override fun onVideoSizeChanged(width: Int, height: Int) {
    super.onVideoSizeChanged(width, height)
    // Re-lays the container to the new video size, while orientation changes pass nulls instead.
    aiGiftViewModel?.resetContainerLayout(width, height)
  }

  override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
    super.onSwitchOrientation(orien, isRealSwitch)
    aiGiftViewModel?.resetContainerLayout(null, null)
  }

  override fun onVideoPtsUpdate(pts: Long) {
    aiGiftViewModel?.loopMaskFrame(pts)
  }

  private fun initAiTrunk() {
    val videoMode = decorators.videoModel
    videoMode?.context?.let { context ->
      val aiTrunkView = RelativeLayout(context)
      val aiTrunkAnimView = LuxAnimView(context).apply {
        // Mask support is turned on, the view starts hidden, and this decorator receives its start
        // and stop callbacks.
        this.animView.supportMask(true, false)
        // Stored in the inherited luxGiftView, which destroyVideoRoom later destroys.
        luxGiftView = this
        setVideoRoomViewModel(videoMode)
        visibility = View.GONE
        setOrien(1)
        setLuxGiftViewListener(this@AiTrunkGiftLuxAnimDecorator)
      }

      val canvasLayoutParams =
        RelativeLayout.LayoutParams(matchParent, matchParent).apply {
          addRule(RelativeLayout.CENTER_IN_PARENT)
        }
      aiTrunkView.addView(aiTrunkAnimView, canvasLayoutParams)

      val containerLayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
      videoMode.roomBaseLayout.videoLayout.addLayerView(
        aiTrunkView,
        7,
        containerLayoutParams
      )

      setVisible(true)

      // The view model gets addLuxGift as a callback so it can queue animations through the base
      // decorator.
      aiGiftViewModel =
          AiGiftViewModel(
            aiTrunkView,
            aiTrunkAnimView,
            videoMode,
            this::addLuxGift
          )
    }
  }

  override fun startAnimation(animId: String, param: LuxGiftViewParam?) {
    // AI礼物动画，不关心动画开始的状态
  }

  override fun stopAnimation(animId: String, param: LuxGiftViewParam?) {
    // Each finished animation prompts the view model to play again, which keeps the AI animation
    // looping.
    aiGiftViewModel?.loopAiAnimPlay()
  }

  override fun onStop() {
    // The view model is marked as in the background before its beat data is released and the queue
    // cleared, and only then does the base stop run.
    aiGiftViewModel?.isForeground = false
    aiGiftViewModel?.releaseAiTrunkBeatData()
    clearRunningQueue()
    super.onStop()
  }

  override fun onResume() {
    super.onResume()
    aiGiftViewModel?.isForeground = true
  }

  override fun destroyVideoRoom(stopPlayer: Boolean) {
    aiGiftViewModel?.releaseAiTrunkBeatData()
    luxGiftView?.destroy()
  }

  // AiGift通知节奏动画发生改变
  override fun notifyAiTrunkAnimAction(animData: Any?) {
    aiGiftViewModel?.handleAiTrunkBeatData(animData)
  }
}
