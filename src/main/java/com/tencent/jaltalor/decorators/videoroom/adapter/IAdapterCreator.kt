package com.tencent.jaltalor.decorators.videoroom.adapter

/**
 * interface for get [IVideoPlayAdapter] instance
 */
interface IAdapterCreator {
  /**
   * Each implementation decides which IVideoPlayAdapter the caller receives.
   */
  fun createInstance(): IVideoPlayAdapter
}
