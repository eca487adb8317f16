/*
 * Keeps the shared list of batches that are on screen and draws them from several threads. The
 * work thread only adds newly arrived batches. The UI thread and the render thread each select
 * their own batch type under the lock, draw it outside the lock, and then remove the batches that
 * report isDone and return them. motionEvent moves matching batches, onTouch hit-tests a snapshot
 * for clicks, and clear recycles everything. All access to screenBatchs goes through lock.
 */
package com.tencent.egame.gldanmaku.processor

import android.view.ViewGroup

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.danmaku.internal.batch.ViewBatch
import com.tencent.egame.gldanmaku.move.MotionInvoke
import com.tencent.egame.gldanmaku.notify.ClearNotify
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.renderer.GLBatchRender
import com.tencent.egame.gldanmaku.renderer.ViewBatchRender
import com.tencent.egame.gldanmaku.touch.TouchDelegate
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.copy

/**
 * Desc: 渲染
 */
class RenderProcessor(private val danmakuController:DanmakuController) :DanmakusProcessor<List<Batch>,List<Batch>>(),MotionInvoke,ClearNotify,TouchDelegate{

    /**
     * This list is shared by the work, UI and render threads and by motionEvent, onTouch and
     * clear. Every read and write holds lock.
     */
    private val screenBatchs = mutableListOf<Batch>()
    private val lock :Any = Any()


    /**
     * The holders are reused on every pass. removeBatchesHolder is filled under lock, and a copy of
     * it is returned to the next stage.
     */
    private val removeBatchesHolder = mutableListOf<Batch>()
    /**
     * This list is filled and drawn only on the UI thread path, so it is read outside the lock.
     */
    private val viewBatchesHolder = mutableListOf<ViewBatch>()
    /**
     * This list is filled and drawn only on the render thread path.
     */
    private val glBatchesHolder = mutableListOf<GLBatch>()

    /**
     * The container is cast to ViewGroup, which throws if it is any other view type.
     */
    private val viewRender = ViewBatchRender(danmakuController.mainThreadHandler,danmakuController.viewDanmakuContainer as ViewGroup)
    private val glRender = GLBatchRender(danmakuController)

    init {
        // Registering here routes taps from the controller to onTouch below.
        danmakuController.touchDelegate = this
    }

    override fun onHandler(args:PipelineArgs,input: List<Batch>?): List<Batch>? {
        when(args.thread){
            RuntimeThread.WorkThread->{
                if (!input.isNullOrEmpty()){
                    synchronized(lock){
                        screenBatchs.addAll(input)
                    }
                }
                // The work thread returns early, so done batches are removed only on the UI and
                // render passes.
                return emptyList()
            }
            RuntimeThread.UIThread->{
                synchronized(lock){
                    viewBatchesHolder.clear()
                    screenBatchs.forEach {
                        if(it is ViewBatch){
                            viewBatchesHolder.add(it)
                        }
                    }
                }
                // Drawing happens outside the lock, so other threads can add or move batches while
                // a frame renders.
                viewRender.render(viewBatchesHolder)
            }
            RuntimeThread.RenderThread->{
                synchronized(lock){
                    glBatchesHolder.clear()
                    screenBatchs.forEach {
                        if(it is GLBatch){
                            glBatchesHolder.add(it)
                        }
                    }
                }
                glRender.render(glBatchesHolder)
            }
        }
        // For example, if screenBatchs is [A done, B, C done], the call returns [A, C] and leaves
        // [B] on screen.
        return synchronized(lock){
            removeBatchesHolder.clear()
            screenBatchs.forEach {
                if(it.isDone()){
                    removeBatchesHolder.add(it)
                }
            }
            screenBatchs.removeAll(removeBatchesHolder)
            // toList hands the next stage its own list, because removeBatchesHolder is cleared on
            // the next pass.
            removeBatchesHolder.toList()
        }
    }

    override fun motionEvent(target: (Batch) -> Boolean) {
        synchronized(lock){
            screenBatchs.forEach {
                if(target(it)){
                    // Every matching batch advances to the controller's current frame index.
                    it.move(danmakuController.curFrameIndex)
                }
            }
        }
    }

    override fun onTouch(x: Float, y: Float): Boolean {
        var copyBatches:List<Batch>
        synchronized(lock){
            copyBatches = screenBatchs.copy()
        }
        var handled = false
        // find stops at the first batch that has a danmaku under the point. At most one click is
        // dispatched for each touch, and the listener is called outside the lock.
        val touchBatch = copyBatches.find {
            val danmaku = it.danmakus().find { inScreen ->
                (inScreen.inScreenPoint.contains(x,y))
            }
            if(danmaku!=null){
                DLog.i(TAG, "onClicked Danmaku: $danmaku")
                danmakuController.danmakuClickedListener?.onDanmakuClicked(danmaku)
                handled = true
            }
            handled
        }
        // The touch counts as consumed only if a hit was found.
        return touchBatch != null
    }


    companion object {
        private const val TAG = "glDanmaku.RenderProcessor"
    }

    override fun clear() {
        synchronized(lock){
            DLog.d(TAG, "renderProcessor clear")
            this.screenBatchs.forEach {
                // Batches are recycled before the list is emptied, so none are dropped without
                // being recycled.
                it.recycle()//清除所有的弹幕
            }
            this.screenBatchs.clear()
        }
    }

}
