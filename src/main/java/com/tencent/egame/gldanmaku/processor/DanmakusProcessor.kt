/*
 * Links processors into a singly linked chain: next stores the following stage and returns it so
 * calls can be chained, and handler runs this stage's onHandler, then passes its output, even null
 * or empty, to the next stage with the same args.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.pipeline.PipelineArgs

abstract class DanmakusProcessor<In, Out> {
    private var processor: DanmakusProcessor<Out, Any?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> next(processor: DanmakusProcessor<Out, T>): DanmakusProcessor<Out, T> {
        // The unchecked cast lets a stage of any output type be stored; calling next again
        // replaces the earlier successor.
        this.processor = processor as DanmakusProcessor<Out, Any?>
        return processor
    }

    fun handler(args: PipelineArgs, input: In?) {
        val out = onHandler(args, input)
        processor?.handler(args, out)
    }

    protected abstract fun onHandler(args: PipelineArgs, input: In?): Out?

    companion object {
        private const val TAG = "glDanmaku.DanmakusProcessor"
    }
}
