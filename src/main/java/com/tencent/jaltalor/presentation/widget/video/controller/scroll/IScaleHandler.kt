package com.tencent.jaltalor.presentation.widget.video.controller.scroll

/**
 * 进行scale相关的操作
 */
interface IScaleHandler {
    /**
     * 将结束的放大倍率传递出去
     * @param finalScale
     */
    fun doFinalScale(finalScale: Float)
}
