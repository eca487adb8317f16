/*
 * Holds batches until they report ready, then renders them: a GL batch is drawn into a pooled
 * bitmap attached to its texture, and a view batch has its views built on the main thread. On
 * WorkThread passes new input is appended to the shared cache and ready batches are moved out and
 * returned. On any other thread it only checks for a ready batch and asks the controller to
 * refresh. The cache is guarded by lock, which motionEvent and clear also take, so moving,
 * clearing and draining never interleave.
 */
package com.tencent.egame.gldanmaku.processor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.tencent.egame.gldanmaku.cache.BitmapPool
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.ViewBatch
import com.tencent.egame.gldanmaku.move.MotionInvoke
import com.tencent.egame.gldanmaku.notify.ClearNotify
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs

class DrawBitmapProcessor(private val danmakuController: DanmakuController) :
        DanmakusProcessor<List<Batch>, List<Batch>>(), MotionInvoke, ClearNotify {

    /**
     * Batches received but not yet ready; they stay here across passes until they become ready or
     * are cleared.
     */
    private val cache = ArrayList<Batch>()
    private val lock = Any()

    override fun onHandler(args: PipelineArgs, input: List<Batch>?): List<Batch>? {

        // Other threads never drain the cache, so ready batches wait for the next work pass; the
        // empty return means later stages get nothing from this pass.
        if (args.thread != RuntimeThread.WorkThread) {
            var needRefresh = false
            synchronized(lock) {
                for (batch in cache) {
                    if (batch.isReady()) {
                        needRefresh = true
                        break
                    }
                }
                if (needRefresh) {
                    // 如果有已绘制好的batch，更新可视区
                    danmakuController.handleRefreshByWork()
                }
            }
            return emptyList()
        }

        val readyList = ArrayList<Batch>()


        // Only the hand-off of ready batches happens under the lock; drawing below runs outside
        // it, so motionEvent and clear do not wait on canvas work.
        synchronized(lock) {
            if (input != null) {
                cache.addAll(input)
            }
            val size = cache.size

            for (batch in cache) {
                if (batch.isReady()) {
                    readyList.add(batch)
                }
            }

            // Once removed, these batches are no longer moved by motionEvent or recycled by clear.
            cache.removeAll(readyList)
        }

        // 画到bitmap上
        for (batch in readyList) {
            if (batch is GLBatch) {
                val bitmapWith = batch.texture.width
                val bitmapHeight = batch.texture.height
                val key = BitmapPool.BitmapKey(bitmapWith, bitmapHeight)
                val bitmap = danmakuController.recycler.obtain(Bitmap::class.java, key)
                val canvas = Canvas(bitmap)
                // A bitmap from the recycler may still carry earlier pixels, so it is cleared to
                // transparent before drawing.
                bitmap.eraseColor(Color.TRANSPARENT)
                // 保存矩阵
                for (danmaku in batch.danmakus) {
                    // 不绘制超出的弹幕
                    if (danmaku.inBitmapPoint.y + danmaku.inBitmapPoint.h > bitmapHeight) {
                        // Example: with bitmapHeight 256, a danmaku at y 240 with h 20 ends at 260
                        // and is left out of the bitmap.
                        continue
                    }
                    // save, translate and restore give each danmaku its own origin at its
                    // inBitmapPoint, so one shift does not add onto the next.
                    canvas.save()
                    canvas.translate(danmaku.inBitmapPoint.x, danmaku.inBitmapPoint.y)
                    danmakuController.danmakuGenerate.drawGlDanmaku(danmaku, canvas)
                    // 回到原始矩阵
                    canvas.restore()
                }
                // Only after this assignment does the texture hold pixel data.
                batch.texture.bitmap = bitmap
            } else if (batch is ViewBatch) {
                // View creation is posted to the main thread, so the batch is returned before its
                // views exist.
                danmakuController.mainThreadHandler.post(object : Runnable {
                    override fun run() {
                        for (entry in batch.virtual) {
                            // Entries that already have a view keep it; only missing ones are
                            // generated.
                            if (entry.view == null) {
                                entry.view = danmakuController.danmakuGenerate.generateView(entry.danmaku)
                            }
                        }
                    }
                })
            }
        }
        return readyList
    }

    /**
     * target picks which still-pending batches move to the current frame index; batches already
     * returned as ready are not touched here.
     */
    override fun motionEvent(target: Function1<Batch, Boolean>) {
        synchronized(lock) {
            for (batch in cache) {
                if (target.invoke(batch)) {
                    batch.move(danmakuController.curFrameIndex)
                }
            }
        }
    }

    /**
     * Recycles and drops only pending batches; ready ones already handed on are not affected.
     */
    override fun clear() {
        synchronized(lock) {
            cache.forEach { it.recycle() }
            cache.clear()
        }
    }

    companion object {
        private const val TAG = "glDanmaku.DrawBitmapProcessor"
    }
}
