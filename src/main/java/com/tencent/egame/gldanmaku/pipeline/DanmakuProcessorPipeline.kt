/*
 * Runs one pass of danmaku work through a chain of processors started by a header stage. The
 * stages fetch, measure, compose, batch, draw bitmaps, upload textures, render, recycle and move.
 * On the render thread the pass is wrapped in a system trace section. The draw-bitmap and render
 * stages also receive clear() calls and motion events.
 */
package com.tencent.egame.gldanmaku.pipeline

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.move.MotionInvoke
import com.tencent.egame.gldanmaku.notify.ClearNotify
import com.tencent.egame.gldanmaku.processor.ComposingProcessor
import com.tencent.egame.gldanmaku.processor.DanmakusProcessor
import com.tencent.egame.gldanmaku.processor.DrawBitmapProcessor
import com.tencent.egame.gldanmaku.processor.GenerateBatchProcessor
import com.tencent.egame.gldanmaku.processor.GetDanmakuProcessor
import com.tencent.egame.gldanmaku.processor.MeasureProcessor
import com.tencent.egame.gldanmaku.processor.MotionProcessor
import com.tencent.egame.gldanmaku.processor.RecycleProcessor
import com.tencent.egame.gldanmaku.processor.RenderProcessor
import com.tencent.egame.gldanmaku.processor.TextureUploadProcessor
import com.tencent.egame.gldanmaku.trace.Trace

/**
 * The list is filled by create() after construction. Because the same instance is held here, those
 * later additions are seen by clear().
 */
class DanmakuProcessorPipeline(private val clearNotifies: List<ClearNotify>) : ClearNotify {

    companion object {
        private const val FRAME_UPDATE = "gl_danmaku_draw"

        fun create(controller: DanmakuController): DanmakuProcessorPipeline {
            // The list is kept mutable so the stages built below can register themselves once the
            // pipeline exists.
            val clearNotifies = mutableListOf<ClearNotify>()
            val pipeLine = DanmakuProcessorPipeline(clearNotifies)

            val getDanmakuProcessor = GetDanmakuProcessor(controller)
            val measureProcessor = MeasureProcessor(controller)
            val composingProcessor = ComposingProcessor(controller)
            val generateBatchProcessor = GenerateBatchProcessor(controller)
            // Registered before the render stage, so clear() reaches the draw-bitmap stage first.
            val drawBitmapProcessor = DrawBitmapProcessor(controller).apply { clearNotifies.add(this) }
            val textureUploadProcessor = TextureUploadProcessor(controller)
            val renderProcessor = RenderProcessor(controller).apply { clearNotifies.add(this) }
            val recycleProcessor = RecycleProcessor(controller)
            // The motion stage gets direct references to the draw-bitmap and render stages so it
            // can raise motion events on them.
            val motionProcessor = MotionProcessor(controller, arrayListOf<MotionInvoke>(drawBitmapProcessor, renderProcessor))

            // Stage order follows the calls here: fetching, then measuring, and so on down to
            // motion.
            pipeLine.headerProcessor.next(getDanmakuProcessor)
                    .next(measureProcessor)
                    .next(composingProcessor)
                    .next(generateBatchProcessor)
                    .next(drawBitmapProcessor)
                    .next(textureUploadProcessor)
                    .next(renderProcessor)
                    .next(recycleProcessor)
                    .next(motionProcessor)

            return pipeLine
        }
    }

    private val headerProcessor = LoggerProcessor()


    fun handler(args: PipelineArgs) {
        // args.thread is a val, so both checks agree and every trace start on the render thread
        // has a matching end.
        if (args.thread == RuntimeThread.RenderThread) {
            Trace.sysTraceStart(FRAME_UPDATE)
        }
        // Seeds the chain with true as the header's input.
        headerProcessor.handler(args, true)
        if (args.thread == RuntimeThread.RenderThread) {
            Trace.sysTraceEnd()
        }
    }

    // 流水线的头部处理器
    class LoggerProcessor : DanmakusProcessor<Boolean, Boolean>() {
        /**
         * Ignores its input and always yields true, so the first real stage always gets true.
         */
        override fun onHandler(args: PipelineArgs, input: Boolean?): Boolean? {
            return true
        }

    }

    /**
     * Calls each registered stage in the order it was added.
     */
    override fun clear() {
        clearNotifies.forEach {
            it.clear()
        }
    }
}
