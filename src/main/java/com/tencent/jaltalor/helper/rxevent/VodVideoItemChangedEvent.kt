package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

/**
 * 通知视频条目发生变化
 */
data class VodVideoItemChangedEvent(val videoId: String, val videoInfo: VodDetailItem)
