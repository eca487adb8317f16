package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * video player callback
 */
interface VideoPlayerCallback {

  /**
   * Callback when the surface texture is available
   */
  fun onSurfaceTextureAvailable()

  /**
   * Callback when video play completed
   */
  fun onVideoCompletion()

  /**
   * Callback when video play occur some exception
   *
   * @param code the error code
   */
  fun onVideoError(code: Int)

  /**
   * Callback when paused or resumed
   */
  fun onVideoPauseOrPlay(isPause: Boolean)

  /**
   * Callback when prepared
   */
  fun onVideoPrepared()

  /**
   * Callback when video size changed
   *
   * @param width video width
   * @param height video height
   */
  fun onVideoSizeChanged(width: Int, height: Int)

  /**
   * receive pts from player, should inform outer
   */
  fun onVideoPtsUpdate(pts: Long)

  /**
   * Callback when video play stopped
   */
  fun onVideoStoped()

}
