/*
 * Turns the bitmap of each GLBatch into a GL texture on the work thread and passes the batches on.
 * The bitmap is detached from the batch, loaded through the controller's textureHelper, and
 * returned to the shared recycler, keyed by the texture's width and height.
 */
package com.tencent.egame.gldanmaku.processor

import android.graphics.Bitmap

import com.tencent.egame.gldanmaku.cache.BitmapPool
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs

class TextureUploadProcessor(private val controller : DanmakuController) :DanmakusProcessor<List<Batch>, List<Batch>>(){

    override fun onHandler(args: PipelineArgs, input: List<Batch>?): List<Batch>? {
        // Calls from other threads upload nothing and send an empty list onward.
        if(args.thread!=RuntimeThread.WorkThread){
            //只能在工作线程执行
            return emptyList()
        }
        input?.forEach {
            if(it is GLBatch){
                // The pool key is read from the texture size before the bitmap is detached.
                val batchSize = BitmapPool.BitmapKey(it.texture.width,it.texture.height)
                // A GLBatch without a bitmap throws, which aborts the rest of this pass.
                val bitmap = it.texture.bitmap?:throw RuntimeException("bitmap can't be null")
                it.texture.bitmap = null//使用后释放
                // If textureHelper is null, textureId falls back to 0.
                val textureId = controller.textureHelper?.loadTexture(bitmap)?:0
                it.texture.textureId = textureId
                controller.recycler.recycle(Bitmap::class.java,batchSize,bitmap)
            }
        }
        // The same input list goes onward, non-GL batches included, and null input returns null.
        return input
    }
}
