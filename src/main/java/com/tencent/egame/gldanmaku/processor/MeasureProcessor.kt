/*
 * Measures danmaku in place: each one whose on-screen width or height is still 0 gets its size
 * from the controller's danmakuGenerate, and the same list object is passed on. Off the WorkThread
 * it returns an empty list, and a null input passes through as null.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs

/**
 * 测量弹幕大小 <br></br>
 */
class MeasureProcessor(private val danmakuController: DanmakuController) :
        DanmakusProcessor<List<Danmaku>, List<Danmaku>>() {

    override fun onHandler(args: PipelineArgs, input: List<Danmaku>?): List<Danmaku>? {
        if (args.thread != RuntimeThread.WorkThread) {
            return emptyList()
        }
        if (input != null) {
            val size = input.size
            for (i in 0 until size) {
                val danmaku = input[i]
                // Danmaku that already have both dimensions are skipped, so a danmaku is measured
                // again only if a dimension is 0.
                if (danmaku.inScreenPoint.w == 0f || danmaku.inScreenPoint.h == 0f) {
                    val pair = danmakuController.danmakuGenerate.measure(danmaku)
                    // The measured pair is converted to floats, with the first value used as width
                    // and the second as height.
                    danmaku.setDanmakuSize(pair.first.toFloat(), pair.second.toFloat())
                }

            }
        }
        return input
    }
}
