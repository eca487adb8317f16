package com.tencent.jaltalor.decorators.videoroom.adapter

import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.presentation.widget.dialog.VideoClarifyTipDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VideoDefnPanel
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

/**
 * video clarify interface, used to switch or refresh the clarify info
 */
interface IVideoClarifyAdapter {

  /**
   * the default stream info
   */
  fun getDefaultStreamInfo(): VideoDefnPanel.StreamParams?

  /**
   * get the current select stream
   */
  fun getStreamIdx(): Int

  /**
   *  update the current stream index
   */
  fun setCurStream(streamIdx: Int)

  /**
   * set current clarify info
   */
  fun setCurClarify(clarify: ClarifyInfo)

  /**
   * after update clarifys,
   * switch the clarify to best match orientation
   */
  fun afterUpdateClarifys(shouldTipSwitchClarify: Boolean?)

  /**
   * switch to the best match orientation clarify
   */
  fun switchToOrien(orien: Int)

  /**
   * try to switch to clarify in new jaltalor config
   */
  fun trySwitchClarifys(config: VideoConfig, isStreamPriority: Boolean)

  /**
   * get [VideoClarifyTipDialog] instance
   *
   * @return [VideoClarifyTipDialog] instance
   */
  fun getClarifyTipDialog(): VideoClarifyTipDialog
}
