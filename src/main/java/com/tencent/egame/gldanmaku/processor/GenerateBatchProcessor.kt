/*
 * Splits a prepare-stage list of danmaku by render type into at most one GLBatch and one
 * ViewBatch, and returns those batches. GL danmaku are sized and laid out into one bitmap region
 * through the controller's bitmapSizeGenerate and danmakuLayoutTask, and only the danmaku the
 * layout returns go into the batch. Danmaku left over, whether unplaced or of neither type, are
 * requeued and removed from the composing list.
 */
package com.tencent.egame.gldanmaku.processor

import android.annotation.SuppressLint
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.TextureInfo
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.ViewDanmakuEntry
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.ViewBatch
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.pipeline.TaskType
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.dp2px

/**
 * 弹幕分batch处理 <br></br>
 * 根据弹幕的渲染方式把弹幕分为可批量产生纹理的弹幕数组 <br></br>
 */
class GenerateBatchProcessor(private val danmakuController: DanmakuController) :
        DanmakusProcessor<List<Danmaku>, List<Batch>>() {

    /**
     * Id counter for GL batches, kept per processor instance and advanced only when a GL batch is
     * built.
     */
    private var batchId: Long = 0L

    @SuppressLint("Assert")
    override fun onHandler(args: PipelineArgs, cache: List<Danmaku>?): List<Batch>? {

        // Anything but a WorkThread prepare pass with an ArrayList yields no batches, and the list
        // is left untouched.
        if (args.thread != RuntimeThread.WorkThread ||
                args.taskType != TaskType.DanmakuPrepare ||
                cache !is ArrayList) {
            return emptyList()
        }

        if (cache.isEmpty()) {
            return emptyList()
        }

        val originSize = cache.size

        // 分类
        val glDanmakuList = ArrayList<GLDanmaku>()
        for (danmaku in cache) {
            if (danmaku is GLDanmaku) {
                glDanmakuList.add(danmaku)
            }
        }
        val glDanmakuBatch = handlerGLDanmaku(glDanmakuList)

        val viewDanmakuList = ArrayList<ViewDanmaku>()
        for (danmaku in cache) {
            if (danmaku is ViewDanmaku) {
                viewDanmakuList.add(danmaku)
            }
        }
        val viewDanmakuBatch = handlerViewDanmaku(viewDanmakuList)


        val out = ArrayList<Batch>()
        // 存储分好批次的弹幕
        if (glDanmakuBatch != null) {
            out.add(glDanmakuBatch)
            // The cache shrinks in place so that afterwards it holds only danmaku that are in no
            // batch.
            cache.removeAll(glDanmakuBatch.danmakus())
        }

        if (viewDanmakuBatch != null) {
            out.add(viewDanmakuBatch)
            // The ViewBatch takes every ViewDanmaku, so none of them remain in the cache.
            cache.removeAll(viewDanmakuBatch.danmakus())
        }

        // 剩下的加回待编排列表等待下次处理
        if (cache.isNotEmpty()) {
            danmakuController.addDanmakus(cache)
        }

        // 剩余弹幕移出编排列表
        danmakuController.removeComposingDanmakus(cache)

        // Example: 10 danmaku in, 7 placed in batches and 3 left over logs "generate batch 7 /
        // 10".
        DLog.i(TAG, "generate batch ${originSize - cache.size} / $originSize")

        return out
    }

    /**
     * 处理GLDanmaku
     */
    private fun handlerGLDanmaku(danmakus: List<GLDanmaku>): GLBatch? {
        if (danmakus.isEmpty()) {
            return null
        }

        // The default size is the dp value passed through dp2px and then multiplied by sizeScale;
        // if dp2px gives 40 and sizeScale is 1.5, the result is 60.
        val defaultDanmakuSize = danmakuController.context.dp2px(danmakuController.danmakuContext.defaultDanmakuSize.toFloat()) *
                danmakuController.danmakuContext.sizeScale
        // This is set on every pass before obtain, so obtain works from the current view width and
        // default size.
        danmakuController.bitmapSizeGenerate.setDanmakuParam(danmakuController.viewWith, defaultDanmakuSize)

        val bitmapSize = danmakuController.bitmapSizeGenerate.obtain(danmakus)

        // Any result that is not exactly a width and a height aborts the whole pass with an
        // exception.
        if (bitmapSize.size != 2) {
            throw RuntimeException(danmakuController.bitmapSizeGenerate.javaClass.canonicalName + "#obtain must be return IntArray(2)")
        }

        val bitmapWidth = bitmapSize[0]
        val bitmapHeight = bitmapSize[1]

        // 产生布局
        val pair = danmakuController.danmakuLayoutTask.layout(bitmapWidth, bitmapHeight, danmakus)

        // quantify gets the bitmap width and the layout's first result with its fraction dropped,
        // and its two outputs become the texture width and height; pair.second becomes the batch's
        // danmaku.
        val quantify = danmakuController.bitmapSizeGenerate.quantify(bitmapWidth, pair.first.toInt())

        val type = danmakuController.danmakuContext.batchType
        val width = quantify[0]
        val heigth = quantify[1]
        // The texture starts with id 0 and no bitmap; DrawBitmapProcessor sets the bitmap once the
        // batch is ready.
        val texture = TextureInfo(type, 0, width, heigth, null)
        return GLBatch(danmakuController, pair.second, batchId++, texture)
    }


    /**
     * 处理ViewDanmaku
     */
    private fun handlerViewDanmaku(danmakus: List<ViewDanmaku>): ViewBatch? {
        if (danmakus.isEmpty()) {
            return null
        }
        // 转换为VirtualView
        val virtualViews = ArrayList<ViewDanmakuEntry>()
        for (i in danmakus.indices) {
            val danmaku = danmakus[i]
            // Every entry starts without a view; views are generated on the main thread once the
            // batch is ready.
            virtualViews.add(ViewDanmakuEntry(danmaku, null))
        }
        return ViewBatch(danmakuController, virtualViews)
    }

    companion object {
        private const val TAG = "glDanmaku.GenerateBatchProcessor"
    }
}
