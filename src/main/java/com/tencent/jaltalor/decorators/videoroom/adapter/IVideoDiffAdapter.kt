package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * the diff adapter for vod/live specific logic
 */

interface IVideoDiffAdapter {
  /**
   * need resume after play returned from background while preporing
   */
  fun canResumeWhilePrepare(): Boolean

  /**
   * need resume after play returned from background while prepored
   */
  fun canStartWhilePrepared(): Boolean

  /**
   * indicate if is need to resume playing/buffering status when onResume
   */
  fun needResume(): Boolean

  /**
   * stop "vod" real play when not pausing
   */
  fun stopVodPlay()

}
