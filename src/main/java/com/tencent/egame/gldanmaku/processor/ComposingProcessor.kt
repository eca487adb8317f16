/*
 * Sorts a prepare-stage list of danmaku, gives all of them to the controller's composing list, and
 * returns only those that composed; the rest go back to the controller's waiting queue. It acts
 * only on WorkThread DanmakuPrepare passes with an ArrayList input, which it sorts and shrinks in
 * place, so the caller's own list object is what passes on to the next stage.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.pipeline.TaskType
import com.tencent.egame.gldanmaku.util.DLog
import kotlin.comparisons.compareBy

/**
 * 弹幕编排处理 <br></br>
 * 根据屏幕宽度进行编排 <br></br>
 */
class ComposingProcessor(private val danmakuController: DanmakuController) : DanmakusProcessor<List<Danmaku>, List<Danmaku>>() {

    override fun onHandler(args: PipelineArgs, cache: List<Danmaku>?): List<Danmaku>? {
        // A non-ArrayList input yields an empty result without being requeued, so its danmaku
        // leave the pipeline here.
        if (args.thread != RuntimeThread.WorkThread ||
                args.taskType != TaskType.DanmakuPrepare ||
                cache !is ArrayList) {
            return emptyList()
        }
        if (cache.isEmpty()) {
            return emptyList()
        }
        val originSize = cache.size
        // 按优先级和重试次数降序排序
        cache.sortWith(compareBy<Danmaku>({ -it.priority }, { -it.tryCount }))

        val viewWidth = danmakuController.viewWith
        val viewHeight = danmakuController.viewHeight

        // Without a positive view size nothing can be placed, so the whole sorted list is requeued
        // and nothing moves on.
        if ((viewWidth <= 0f) || (viewHeight <= 0f)) {
            DLog.e(TAG, "error viewWidth=${viewWidth} viewHeight=${viewHeight}")
            // 加回等待队列
            danmakuController.addDanmakus(cache)
            return emptyList()
        }

        for (danmaku in cache) {
            danmaku.setViewSize(viewWidth.toFloat(), viewHeight.toFloat())
        }

        // 全部添加到编排列表
        danmakuController.addComposingDanmakus(cache)

        // 未编排成功的弹幕加回等待队列
        val removeList = ArrayList<Danmaku>()
        for (danmaku in cache) {
            // isComposed is read after addComposingDanmakus has seen the list, so the flag
            // reflects that call's outcome.
            if (!danmaku.isComposed) {
                removeList.add(danmaku)
            }
        }
        if (removeList.isNotEmpty()) {
            cache.removeAll(removeList)
            danmakuController.addDanmakus(removeList)
        }

        DLog.i(TAG, "composing ${cache.size} / $originSize")
        return cache
    }

    companion object {
        private const val TAG = "glDanmaku.ComposingProcessor"
    }
}
