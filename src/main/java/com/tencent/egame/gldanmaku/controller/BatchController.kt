/*
 * Runs a self-rescheduling tick on the worker handler that waits danmakuGOP between ticks and asks
 * DanmakuController to prepare danmaku resources. While paused, the ticks keep coming at the same
 * interval but do no work, so resumeBatch takes effect on the next tick. notifyStart removes
 * queued ticks before it starts a new chain. notifyStop, or a surface that is not available, ends
 * the chain.
 */
package com.tencent.egame.gldanmaku.controller

import com.tencent.egame.gldanmaku.pipeline.TaskType
import com.tencent.egame.gldanmaku.renderer.TextureHelper
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.util.DLog

/**
 * 这个类作用很单一
 * - 控制什么时候加载弹幕
 * - 控制什么时候停止创建弹幕资源
 */
class BatchController(private val danmakuController: DanmakuController,
                      private val workerHandler: ITaskThreadHandler) {
    private var viewPort = floatArrayOf(0f, 0f)
    private var isPauseBatch = false

    private var isStop = false

    /**
     * Does one prepare pass, then goes back through loop so the stop and surface checks decide
     * whether another tick is queued.
     */
    private val batchCreateRunnable = Runnable {
        danmakuController.handleRefreshByWork(TaskType.DanmakuPrepare)
        loop()
    }

    /**
     * A paused tick only keeps the chain alive, so a later resume needs no new notifyStart.
     */
    private val batchPauseRunnable = Runnable {
        if (isStop) return@Runnable
        loop()
    }

    private fun loop() {
        if (isStop) return
        // Once the surface is unavailable nothing is reposted, and only notifyStart restarts the
        // chain.
        if (!danmakuController.isSurfaceAvailable()) return
        if (isPauseBatch) {
            workerHandler.postDelayed(batchPauseRunnable,
                    danmakuController.danmakuContext.danmakuGOP)
        } else {
            workerHandler.postDelayed(batchCreateRunnable,
                    danmakuController.danmakuContext.danmakuGOP)
        }
    }

    fun resumeBatch() {
        isPauseBatch = false
    }

    fun pauseBatch() {
        isPauseBatch = true
    }

    fun setViewWidthHeight(width: Int, height: Int) {
        workerHandler.post {
            viewPort = floatArrayOf(width.toFloat(), height.toFloat())
        }
    }

    fun notifyStart(textureHelper: TextureHelper) {
        DLog.i(TAG, "notifyStart")
        textureHelper.workHandler = workerHandler
        isStop = false
        // Removing both kinds of tick first means a restart does not leave an older queued tick
        // running beside the new chain.
        workerHandler.removeCallbacks(batchCreateRunnable)
        workerHandler.removeCallbacks(batchPauseRunnable)
        loop()
    }

    fun notifyStop() {
        DLog.i(TAG, "notifyStop")
        isStop = true
        // Only the create tick is removed here; a queued pause tick still runs once but returns on
        // isStop.
        workerHandler.removeCallbacks(batchCreateRunnable)
    }

    fun destroy() {
        notifyStop()
    }

    companion object {
        private const val TAG = "glDanmaku.BatchController"
    }
}
