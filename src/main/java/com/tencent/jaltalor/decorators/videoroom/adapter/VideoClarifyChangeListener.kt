package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * Video clarify changed listener
 */
interface VideoClarifyChangeListener {

  /**
   * Callback when clarify changed
   */
  fun onVideoClarifyChange()

}
