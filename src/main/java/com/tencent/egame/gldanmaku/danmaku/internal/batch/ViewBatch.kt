/*
 * Groups view-backed danmakus so they can be moved and recycled together, taking the danmaku list
 * from the entries and detaching their views on the main thread.
 */
package com.tencent.egame.gldanmaku.danmaku.internal.batch

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku
import com.tencent.egame.gldanmaku.danmaku.internal.ViewDanmakuEntry
import com.tencent.egame.gldanmaku.util.removeFromParent

class ViewBatch(
        val danmakuController: DanmakuController,
        val virtual: List<ViewDanmakuEntry>,
) : Batch {

    /**
     * Computed on first access and then cached for the life of the batch.
     */
    private val danmakus: List<ViewDanmaku> by lazy {
        virtual.map { it.danmaku }
    }

    override fun danmakus(): List<Danmaku> {
        return danmakus
    }

    override fun recycle() {
        danmakus().forEach {
            danmakuController.recycle(it)
        }

        // 在主线程将view从屏幕移除
        danmakuController.mainThreadHandler.post {
            // Views are read when the posted task runs, so an entry whose view is null by then is
            // skipped.
            virtual.forEach {
                it.view?.removeFromParent()
            }
        }
    }
}
