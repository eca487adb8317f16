package com.tencent.jaltalor.presentation.widget.video.mask

/**
 * 屏幕切换的回调接口
 */
interface VideoSwitcher {
    /**
     * 滚动到下个视频
     */
    fun scrollToNext(position: Int)
}
