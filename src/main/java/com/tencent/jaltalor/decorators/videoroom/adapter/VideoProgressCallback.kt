package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * Video progress changed listener
 */
interface VideoProgressCallback {

  /**
   * Callback when video progress changed
   *
   * @param progress: current progress
   * @param duration: total duration progress
   */
  fun onVideoPlayProgress(progress: Int, duration: Int)

}
