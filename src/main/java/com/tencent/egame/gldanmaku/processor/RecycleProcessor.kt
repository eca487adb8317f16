/*
 * Recycles the batches it receives on the work thread and always reports true.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.util.copy

/**
 * Desc: 回收任务
 */
class RecycleProcessor(val danmakuController: DanmakuController) :DanmakusProcessor<List<Batch>,Boolean>(){

    override fun onHandler(args: PipelineArgs, input: List<Batch>?): Boolean? {
        // Null or empty input posts no work to the work thread.
        if (!input.isNullOrEmpty()){
            // The work runs later on the work thread, so it iterates this result of copy instead
            // of the caller's list.
            val list = input.copy()
            danmakuController.runInWork {
                list.forEach {
                    it.recycle()
                }
            }
        }
        return true
    }
}
