/*
 * Wraps a DanmakuComposing and forwards view size, text size scale, clears, additions and removals
 * to it. It uses the composer from the context, or an R2LComposing when the context has none. Size
 * and scale changes are posted to the worker handler, while clear, addDanmakus and removeDanmakus
 * call the composer directly on the calling thread.
 */
package com.tencent.egame.gldanmaku.controller

import com.tencent.egame.gldanmaku.composing.DanmakuComposing
import com.tencent.egame.gldanmaku.composing.R2LComposing
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.notify.ClearNotify
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler

/**
 * 负责弹幕的composing
 */
class ComposingController(
        private val danmakuController: DanmakuController,
        private val workerHandler: ITaskThreadHandler
) : ClearNotify {
    private val composing: DanmakuComposing = danmakuController.danmakuContext.composing
            ?: R2LComposing(danmakuController.context,
                    danmakuController.danmakuContext)
    private var width: Int = 0
    private var height: Int = 0

    fun setViewWidthHeight(width: Int, height: Int) {
        // These fields are set at once on the caller's thread, but the composer only sees the new
        // size when the posted task runs.
        this.width = width
        this.height = height
        workerHandler.post {
            composing.viewSizeChanged(width, height)
        }
    }

    fun notifyTextSizeScaleChanged(textSizeScale: Float) {
        workerHandler.post {
            composing.danmakuSizeScaleChanged(textSizeScale)
        }
    }

    override fun clear() {
        composing.clear()
    }

    fun addDanmakus(danmakus: List<Danmaku>) {
        // The controller's current frame index is passed in with the batch.
        composing.composing(danmakuController.curFrameIndex, danmakus)
    }

    fun removeDanmakus(danmakus: List<Danmaku>) {
        composing.removeDanmakus(danmakus)
    }

    fun destroy() {
    }
}
