/*
 * Starts a prepare pass by ignoring its Boolean input and, only on a WorkThread DanmakuPrepare
 * pass, fetching the controller's batch of danmaku; on any other pass it hands an empty list to
 * the next stage.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.pipeline.TaskType

class GetDanmakuProcessor(val controller: DanmakuController) : DanmakusProcessor<Boolean, List<Danmaku>>() {

    override fun onHandler(args: PipelineArgs, input: Boolean?): List<Danmaku>? {
        if (args.thread != RuntimeThread.WorkThread ||
                args.taskType != TaskType.DanmakuPrepare) {
            return emptyList()
        }
        return controller.getBatchDamakus()
    }
}
