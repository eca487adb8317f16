/*
 * Buffers incoming danmaku on the worker handler until the pipeline pulls them. On the worker,
 * view danmaku are recycled and delayed ones are skipped. A danmaku that has reached the context's
 * try limit is recycled, and every other one has its try count raised and is buffered. getDanmakus
 * empties the buffer under a lock and fills in unset move, duration, shadow, bold and size from
 * the context. clear recycles what is still buffered, while destroy only empties it.
 */
package com.tencent.egame.gldanmaku.controller

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku
import com.tencent.egame.gldanmaku.move.MoveFactory
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.copy

/**
 * 负责保存未加载到pipeline中的弹幕
 */
class CacheController(val danmakuController: DanmakuController,
                      private val workerHandler: ITaskThreadHandler) {
    private val pending = mutableListOf<Danmaku>()

    fun addDanmaku(danmaku: Danmaku) {
        workerHandler.post {
            innerAddDanmaku(danmaku)
        }
    }

    fun addDanmakus(danmakus: List<Danmaku>) {
        workerHandler.post {
            danmakus.forEach { innerAddDanmaku(it) }
        }
    }

    private fun innerAddDanmaku(danmaku: Danmaku) {
        if (danmaku is ViewDanmaku) {
            danmakuController.recycle(danmaku)
            return
        }
        // Delayed danmaku are neither buffered nor recycled here.
        if (danmakuController.isDelayDanmaku(danmaku)) {
            DLog.d(TAG, "is delay danmaku")
            return
        }
        // Example: with a limit of 3, a danmaku is buffered at counts 0, 1 and 2, and on its
        // fourth add its count is 3, so it is recycled.
        if (danmaku.tryCount >= danmakuController.danmakuContext.maxDanmakuTryCount) {
            DLog.d(TAG, "drop danmaku cause max try count")
            danmakuController.recycle(danmaku)
            return
        }
        danmaku.tryIncCount()
        pending.add(danmaku)
    }

    fun getDanmakus(): List<Danmaku> = synchronized(this) {
        val curDanmakus = pending.copy()
        pending.clear()
        // Defaults are read at hand-over time, so context changes made while a danmaku waits in
        // the buffer still reach it.
        curDanmakus.forEach { danmakuDecorate(it) }
        curDanmakus
    }

    private fun danmakuDecorate(danmaku: Danmaku) {
        if (danmaku.move == null) {
            // A move set on the context replaces the per-type MoveFactory choice for each danmaku
            // that has no move of its own.
            danmaku.move = danmakuController.danmakuContext.move
                    ?: MoveFactory.get(danmaku.type)
        }
        if (danmaku.duration <= 0) {
            danmaku.duration = danmakuController.danmakuContext.defaultDanmakuDuration
        }
        if (danmaku.backgroundShadow == null) {
            danmaku.backgroundShadow =
                    danmakuController.danmakuContext.defaultBackgroundShadow
        }
        if (danmaku.textBold == null) {
            danmaku.textBold = danmakuController.danmakuContext.defaultTextBold
        }
        // Duration counts as unset at 0 or below, but text size only below 0, so a size of 0 is
        // kept.
        if (danmaku.textSize < 0) {
            danmaku.textSize = danmakuController.danmakuContext.defaultDanmakuSize
        }
        // Refresh rate is always overwritten, unlike the fields above, which keep values the
        // caller already set.
        danmaku.refreshRate = danmakuController.refreshRate
    }

    /**
     * Unlike destroy, this passes each buffered danmaku to the controller's recycle before
     * emptying the list.
     */
    fun clear() {
        workerHandler.post {
            synchronized(this) {
                pending.forEach {
                    danmakuController.recycle(it)
                }
                pending.clear()
            }
        }
    }

    fun destroy() {
        workerHandler.post {
            synchronized(this) {
                pending.clear()
            }
        }
    }

    companion object {
        private const val TAG = "glDanmaku.CacheController"
    }
}
