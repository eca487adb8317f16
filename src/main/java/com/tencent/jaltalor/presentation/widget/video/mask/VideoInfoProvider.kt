package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem

/**
 * 视频信息的提供者
 */
interface VideoInfoProvider {

  /**
   * 获取指定位置的视频数据
   */
  fun getVideoInfo(position : Int) : MaskVideoDataItem?

  /**
   * 判断是否加载完成
   */
  fun isDataLoaded() : Boolean

  /**
   * 注册观察者
   */
  fun registerObserver(observer : (VideoInfoProvider) -> Unit)

  /**
   * 取消注册观察者
   */
  fun unregisterObserver(observer: (VideoInfoProvider) -> Unit)

}
