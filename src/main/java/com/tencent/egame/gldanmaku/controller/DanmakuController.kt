/*
 * Coordinates danmaku processing and drawing for one GLDanmakuView, acting as the hub that its
 * sub-controllers call back into. One worker thread is shared by the cache, batch, composing and
 * resource-fetch controllers. A render thread, or an empty handler for AndroidRenderView, backs
 * the draw controller chosen for the view type. New danmakus go to the cache controller, and
 * refresh requests run through a lazily built processor pipeline tagged with the thread they run
 * on; finished GL batches reach the draw controller through renderBatchs. Surface and view
 * callbacks record the size and push it to the batch and composing controllers. Danmaku objects
 * are pooled through the recycler, using the lowest flag bit to track whether one is handed out.
 */
package com.tencent.egame.gldanmaku.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.tencent.egame.gldanmaku.DanmakuClickedListener
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.GLDanmakuView
import com.tencent.egame.gldanmaku.controller.draw.AndroidRenderDrawController
import com.tencent.egame.gldanmaku.controller.draw.GLDrawController
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.internal.RuntimeThread
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.driver.UiThreadDriver
import com.tencent.egame.gldanmaku.fetch.IResourceFetch
import com.tencent.egame.gldanmaku.generate.ContentGenerate
import com.tencent.egame.gldanmaku.generate.SimpleBitmapSizeGenerate
import com.tencent.egame.gldanmaku.generate.SimpleContentGenerate
import com.tencent.egame.gldanmaku.notify.ClearNotify
import com.tencent.egame.gldanmaku.pipeline.DanmakuProcessorPipeline
import com.tencent.egame.gldanmaku.pipeline.PipelineArgs
import com.tencent.egame.gldanmaku.pipeline.TaskType
import com.tencent.egame.gldanmaku.recycler.Recycler
import com.tencent.egame.gldanmaku.renderer.TextureHelper
import com.tencent.egame.gldanmaku.task.DanmakuLayoutTask
import com.tencent.egame.gldanmaku.task.GrayDanmakuBitmapLayoutTask
import com.tencent.egame.gldanmaku.task.SimpleDanmakuBitmapLayoutTask
import com.tencent.egame.gldanmaku.thread.EmptyThreadHandler
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.thread.TaskThreadHandler
import com.tencent.egame.gldanmaku.touch.TouchDelegate
import com.tencent.egame.gldanmaku.trace.DebugDump
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.view.DanmakuView
import com.tencent.egame.gldanmaku.view.PrimitiveDanmakuView
import com.tencent.egame.gldraw.DrawGlInfo

class DanmakuController(
    val context: Context,
    val danmakuContext: DanmakuContext,
    val glDanmakkuView: GLDanmakuView,
    val viewType: DanmakuContext.ViewType
) : ClearNotify, TouchDelegate {
    companion object {
        private const val TAG = "glDanmaku.DanmakuController"
    }

    val viewDanmakuContainer: PrimitiveDanmakuView?
        get() = glDanmakkuView.primitiveDanmakuView

    var danmakuClickedListener: DanmakuClickedListener? = null

    var touchDelegate: TouchDelegate? = null
    var textureHelper: TextureHelper? = null

    private var generate: ContentGenerate? = null

    /**
     * Serial task thread shared by all four worker-side controllers and by every post in this
     * class, so their state changes are queued onto one thread.
     */
    private val workerHandler: ITaskThreadHandler = TaskThreadHandler("gl_work_t")

    /**
     * AndroidRenderView draws without a thread of its own, so it gets an EmptyThreadHandler; every
     * other view type gets a dedicated render thread that GLDrawController draws on.
     */
    private val renderHandler: ITaskThreadHandler =
        if (viewType == DanmakuContext.ViewType.AndroidRenderView) EmptyThreadHandler() else TaskThreadHandler("gl_render_t")

    private val cacheController: CacheController = CacheController(
        this,
        workerHandler
    )

    private val batchController: BatchController = BatchController(
        this,
        workerHandler
    )

    private val composingController: ComposingController = ComposingController(
        this,
        workerHandler
    )

    private val resourceFetchController: ResourceFetchController = ResourceFetchController(
        context,
        this,
        workerHandler
    )
    private val frameController: FrameController = FrameController()

    /**
     * Built on first use, which is the first refresh or clear, not at construction.
     */
    private val pipeline by lazy {
        DanmakuProcessorPipeline.create(this)
    }

    val mainThreadHandler: Handler = Handler(Looper.getMainLooper())
    val bitmapSizeGenerate = SimpleBitmapSizeGenerate()

    private val uiDriver = UiThreadDriver(this)

    val recycler = Recycler()

    /**
     * Width and height stay 0 until one of the surface or view callbacks reports a size.
     */
    private var width: Int = 0
    private var height: Int = 0

    fun obtain(type: Danmaku.Type = Danmaku.Type.GLDanmaku): Danmaku {
        // Keeps asking the recycler until it returns an object whose in-use bit is clear. An
        // object still marked in use is logged and skipped, so a pool entry that was never
        // released is not handed out twice.
        while (true) {
            val obtain = recycler.obtain(Danmaku::class.java, type)
            // bit 1 of the flag marks a danmaku that is in use
            if ((obtain.getFlag() and 1) == 1) {
                DLog.e(TAG, "obtain danmaku is using:$obtain")
                continue
            }
            return obtain.apply {
                // Setting only the lowest bit leaves other flag bits as they are: a flag of 2
                // becomes 3.
                makeFlag { it or 1 }
            }
        }
    }

    fun recycle(danmaku: Danmaku) {
        // Only objects marked in use are returned to the pool, so a second recycle of the same
        // object is logged and ignored. XOR clears just that bit: a flag of 3 becomes 2.
        if ((danmaku.getFlag() and 1) == 1) {
            danmaku.makeFlag { it xor 1 }
            // GLDanmaku instances go back to the GLDanmaku pool, and any other subclass goes back
            // to the ViewDanmaku pool, matching the type key that obtain uses.
            if (danmaku is GLDanmaku) {
                recycler.recycle(Danmaku::class.java, Danmaku.Type.GLDanmaku, danmaku)
            } else {
                recycler.recycle(Danmaku::class.java, Danmaku.Type.ViewDanmaku, danmaku)
            }
            return
        }

        DLog.e(TAG, "recycle danmaku is not using:$danmaku")
    }


    fun addDanmaku(danmaku: Danmaku) {
        cacheController.addDanmaku(danmaku)
    }

    fun addDanmakus(danmakus: List<Danmaku>) {
        cacheController.addDanmakus(danmakus)
    }

    override fun clear() {
        // Runs on the worker thread, so it is queued behind earlier worker tasks. Composing state
        // is cleared first, then the cache, then the pipeline.
        workerHandler.post {
            DLog.i(TAG, "clear")
            composingController.clear()
            cacheController.clear()
            pipeline.clear()
        }
    }

    fun clearCache() {
        workerHandler.post { cacheController.clear() }
    }

    fun onResume() {
        // Unlike resumeDanmaku, this leaves the frame and draw controllers as they are.
        batchController.resumeBatch()
        uiDriver.start()
    }


    fun onPause() {
        batchController.pauseBatch()
        uiDriver.pause()
    }

    fun onDestroy() {
        // Controllers are torn down before the worker and render threads are stopped.
        cacheController.destroy()
        batchController.destroy()
        drawController.destroy()
        composingController.destroy()
        resourceFetchController.destroy()
        workerHandler.stop()
        renderHandler.stop()
        uiDriver.pause()
        recycler.clear()
        Trace.destroy()
        DebugDump.clearListener()
    }

    var danmakuGenerate: ContentGenerate
        get() = synchronized(this) {
            if (generate == null) {
                generate = SimpleContentGenerate(this@DanmakuController)
            }
            generate!!
        }
        set(value) {
            generate = value
        }

    private fun handleRefresh(thread: RuntimeThread, taskType: TaskType = TaskType.Default) {
        // Each pass carries the thread it runs on, so pipeline stages can tell a worker pass from
        // a render pass.
        pipeline.handler(PipelineArgs(thread, taskType))
    }

    fun handleRefreshByWork(taskType: TaskType = TaskType.Default) {
        workerHandler.post { handleRefresh(RuntimeThread.WorkThread, taskType) }
    }

    fun handleRefreshByUi() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
        }
    }

    fun handleRefreshByRender() {
        // A call from any other thread does nothing. For AndroidRenderView there is no render
        // looper, so the caller's thread is accepted. The frame counter advances before the
        // pipeline pass runs.
        if (viewType == DanmakuContext.ViewType.AndroidRenderView || Looper.myLooper() == renderHandler.getLooper()) {
            frameController.doFrame()
            handleRefresh(RuntimeThread.RenderThread)
        }
    }

    val viewWith: Int
        get() = width
    val viewHeight: Int
        get() = height

    private fun notifyViewSizeChange(width: Int, height: Int) {
        this.width = width
        this.height = height
        batchController.setViewWidthHeight(width, height)
        composingController.setViewWidthHeight(width, height)
    }

    fun notifyTextSizeScaleChanged(b: Float) {
        workerHandler.post {
            // The new scale is stored first, so the composing controller sees it. clear() only
            // posts its work through workerHandler.post and does not clear anything inline here.
            danmakuContext.sizeScale = b
            clear()
            composingController.notifyTextSizeScaleChanged(b)
        }
    }

    fun onSurfaceSizeChanged(width: Int, height: Int, posX: Int, posY: Int) {
        DLog.i(TAG, "onSurfaceSizeChanged $width x $height, pos: [$posX, $posY]")
        // The draw controller is resized first. Then the size is recorded and pushed to the batch
        // and composing controllers, and finally a clear is queued so content laid out for the old
        // size is dropped.
        drawController.onSurfaceSizeChanged(width, height, posX, posY)
        notifyViewSizeChange(width, height)
        clear()
    }

    fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        DLog.i(
            TAG,
            "onSurfaceTextureAvailable ${surfaceTexture.hashCode()} $width x $height"
        )
        // Unlike onSurfaceSizeChanged, the available callbacks record the size but queue no clear.
        drawController.onSurfaceTextureAvailable(surfaceTexture, width, height)
        notifyViewSizeChange(width, height)
    }

    fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {
        DLog.i(
            TAG,
            "onSurfaceViewAvailable ${surface.hashCode()} $width x $height"
        )
        drawController.onSurfaceAvailable(surface, width, height)
        notifyViewSizeChange(width, height)
    }

    fun onViewAvailable(view: DanmakuView, width: Int, height: Int, posX: Int, posY: Int) {
        DLog.i(
            TAG,
            "onViewAvailable ${view.hashCode()} $width x $height"
        )
        drawController.onViewAvailable(view, width, height, posX, posY)
        notifyViewSizeChange(width, height)
    }

    fun onSurfaceDestroyed() {
        DLog.i(TAG, "onSurfaceDestroyed")
        // The draw controller drops its surface before the view is told. Queued danmaku work is
        // then cleared on the worker thread.
        drawController.onSurfaceDestroyed()
        glDanmakkuView.onSurfaceDestroyed()
        clear()
    }

    fun isSurfaceAvailable(): Boolean {
        return drawController.isSurfaceAvailable()
    }


    fun resumeDanmaku() {
        // Does more than onResume: it also restarts frame counting and drawing, and pauseDanmaku
        // mirrors the same four steps.
        frameController.resume()
        drawController.resume()
        batchController.resumeBatch()
        uiDriver.start()
    }

    fun pauseDanmaku() {
        frameController.pause()
        drawController.pause()
        batchController.pauseBatch()
        uiDriver.pause()
    }

    fun destroyTextureHelper() {
        // Only drops this reference; batchControllerNotifyStart sets it again.
        textureHelper = null
    }

    fun setDrawGlInfo(glInfo: DrawGlInfo) {
        (drawController as? AndroidRenderDrawController)?.glInfo = glInfo
    }

    fun getBatchDamakus(): List<Danmaku> {
        return cacheController.getDanmakus();
    }

    fun batchControllerNotifyStart(textureHelper: TextureHelper) {
        // The helper is kept here as well as handed to the batch controller.
        this.textureHelper = textureHelper;
        batchController.notifyStart(textureHelper)
    }

    fun batchControllerNotifyStop() {
        batchController.notifyStop()
    }

    fun addComposingDanmakus(danmakus: List<Danmaku>) {
        composingController.addDanmakus(danmakus)
    }

    fun removeComposingDanmakus(danmakus: List<Danmaku>) {
        composingController.removeDanmakus(danmakus)
    }

    fun renderBatchs(batchs: List<GLBatch>) {
        // Called with finished batches and passed straight to the draw controller, which runs on
        // the render thread or in the Android render callback.
        drawController.onRender(batchs)
    }


    fun setMask(b: Bitmap?, c: Int, d: Int, e: Int, f: Int) {
        // The mask is applied from the worker thread, queued behind pending worker tasks.
        workerHandler.post {
            drawController.setMask(b, c, d, e, f)
        }
    }

    fun isDelayDanmaku(danmaku: Danmaku): Boolean {
        return resourceFetchController.isDelayDanmaku(danmaku)
    }

    fun runInWork(run: () -> Unit) {
        workerHandler.post(run)
    }

    fun setResourceFetch(resourceFetch: IResourceFetch) {
        resourceFetchController.resourceFetch = resourceFetch
    }

    val curFrameIndex: Long
        get() = frameController.curFrameIndex

    val refreshRate: FrameController.RefreshRate
        get() = frameController.refreshRate

    override fun onTouch(x: Float, y: Float): Boolean {
        // With no delegate set, a touch is reported as not handled.
        return touchDelegate?.onTouch(x, y) ?: false
    }

    /**
     * Created once on first use. When batchType is GRAY, the simple bitmap layout task is wrapped
     * in GrayDanmakuBitmapLayoutTask.
     */
    val danmakuLayoutTask: DanmakuLayoutTask<GLDanmaku> by lazy {
        val task = SimpleDanmakuBitmapLayoutTask(context, danmakuContext)
        if (danmakuContext.batchType == DanmakuContext.BatchType.GRAY) {
            GrayDanmakuBitmapLayoutTask(task)
        } else {
            task
        }
    }

    /**
     * Initialized after renderHandler, which GLDrawController receives, and before the init block
     * runs.
     */
    private val drawController: IDrawController =
        when (viewType) {
            DanmakuContext.ViewType.AndroidRenderView -> AndroidRenderDrawController(this)
            else -> GLDrawController(this, renderHandler)
        }

    init {
        // The UI driver starts as soon as the controller exists, without waiting for onResume.
        uiDriver.start()
    }
}
