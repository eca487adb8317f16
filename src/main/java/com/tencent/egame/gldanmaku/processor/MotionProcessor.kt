/*
 * Advances on-screen batches by one motion step on the thread that calls it. It takes a list of
 * MotionInvoke targets, and on each pass asks every target to move only the batches that the
 * current thread draws. ViewBatch objects move on the UI thread, GLBatch objects move on the
 * render thread, and the work thread does nothing. The result is always true, so the next stage
 * still runs.
 */
package com.tencent.egame.gldanmaku.processor

import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.ViewBatch
import com.tencent.egame.gldanmaku.move.MotionInvoke
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.view.DanmakuAndroidRenderView

class MotionProcessor(val danmakuController: DanmakuController, private val motionInvoker :List<MotionInvoke>) :DanmakusProcessor<Boolean,Boolean>(){

    override fun onHandler(args: PipelineArgs, input: Boolean?): Boolean? {
        // When the Android render view is paused, motion is skipped so that batches keep their
        // positions. The cast throws if the inner view is not a DanmakuAndroidRenderView.
        if(danmakuController.viewType==DanmakuContext.ViewType.AndroidRenderView){
            if((danmakuController.glDanmakkuView.getInnerView() as DanmakuAndroidRenderView).isPause){
                return true
            }
        }

        when(args.thread){
            RuntimeThread.WorkThread->{}
            RuntimeThread.UIThread->{
                // The filter lambda limits each target to the batch type that this thread renders.
                motionInvoker.forEach { invoke -> invoke.motionEvent { batch -> batch is ViewBatch } }
            }
            RuntimeThread.RenderThread->{
                motionInvoker.forEach { invoke -> invoke.motionEvent { batch -> batch is GLBatch } }
            }
        }
        return true
    }
}
