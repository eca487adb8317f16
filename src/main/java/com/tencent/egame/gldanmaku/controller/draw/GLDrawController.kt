/*
 * Runs danmaku rendering on the thread behind renderHandler. When a Surface or SurfaceTexture
 * becomes available, it posts work there to create the Renderer and texture helper and to start a
 * frame timer. The timer's per-frame task calls the controller's handleRefreshByRender. onRender
 * builds frames from the batches, draws them, paces the swap in onSwap and then recycles the
 * frames. destroy and onSurfaceDestroyed only clear isSurfaceAvailable; the real teardown happens
 * on the render thread in the timer's finallyDoFrame.
 */
package com.tencent.egame.gldanmaku.controller.draw

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.controller.IDrawController
import com.tencent.egame.gldanmaku.danmaku.internal.batch.GLBatch
import com.tencent.egame.gldanmaku.renderer.Frame
import com.tencent.egame.gldanmaku.renderer.FrameCache
import com.tencent.egame.gldanmaku.renderer.Renderer
import com.tencent.egame.gldanmaku.renderer.TextureHelper
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.timer.ITask
import com.tencent.egame.gldanmaku.timer.ITimer
import com.tencent.egame.gldanmaku.timer.MainFrameTimer
import com.tencent.egame.gldanmaku.timer.WorkFrameTimer
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog

/**
 * 弹幕 GL 绘制控制器
 *
 */
class GLDrawController(
    private val danmakuController: DanmakuController,
    private val renderHandler: ITaskThreadHandler
) : IDrawController {

    companion object {
        private const val TAG: String = "glDanmaku.DrawController"
    }

    /**
     * Set only on the SurfaceTexture path. Whether it is null picks the timer type and turns
     * timestamp pacing in onSwap on or off.
     */
    private var surfaceTexture: SurfaceTexture? = null

    private var viewWidth: Float = 0F
    private var viewHeight: Float = 0F
    private var posX = 0
    private var posY = 0

    private var frameTimer: ITimer? = null
    private var isSurfaceAvailable = false

    private var renderer: Renderer? = null
    private var textureHelper: TextureHelper? = null
    private var frameCache = FrameCache()
    /**
     * Last SurfaceTexture timestamp seen by onSwap, used to tell whether the texture has reported
     * a new frame.
     */
    private var lastUpdateTime = 0L

    override fun onSurfaceSizeChanged(width: Int, height: Int, posX: Int, posY: Int) {
        setSize(width, height, posX, posY)
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surfaceTexture
        available(Surface(surfaceTexture), width, height)
    }

    override fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {
        available(surface, width, height)
    }

    /**
     * Posted so the renderer and its EGL context are created on the render thread. If renderInit
     * throws, timerInit is skipped and the error is only logged.
     */
    private fun available(surface: Surface, width: Int, height: Int) {
        renderHandler.post {
            DLog.i(TAG, "available: create renderer")
            try {
                renderInit(surface, width, height)
                timerInit()
            } catch (e: Throwable) {
                DLog.e(TAG, e.toString(), e)
            }
        }
    }

    override fun onSurfaceDestroyed() {
        isSurfaceAvailable = false
    }

    override fun isSurfaceAvailable(): Boolean {
        return isSurfaceAvailable
    }

    override fun resume() {
        frameTimer?.resume()
    }

    override fun pause() {
        frameTimer?.pause()
    }

    /**
     * Like onSurfaceDestroyed, this only lowers the flag; innerDestroy releases the resources
     * after the next frame.
     */
    override fun destroy() {
        DLog.i(TAG, "call destroy")
        isSurfaceAvailable = false
    }

    /**
     * isSurfaceAvailable becomes true only when the renderer returns an EGL context. Otherwise the
     * renderer remains, but no texture helper is created and the batch controller is not started.
     */
    private fun renderInit(surface: Surface, width: Int, height: Int) {
        this.renderer = Renderer(danmakuController, surface)
        renderer?.let {
            viewWidth = width.toFloat()
            viewHeight = height.toFloat()
            setSize(width, height, posX, posY)

            val eglContext = it.getEglContext()
            if (eglContext != null) {
                textureHelper = TextureHelper(
                    eglContext,
                    danmakuController.danmakuContext.defaultTextureExpireTime,
                    danmakuController.danmakuContext.batchType
                )
                it.textureHelper = textureHelper!!
                isSurfaceAvailable = true
                danmakuController.batchControllerNotifyStart(textureHelper!!)
            }
            it.setSize(width, height, posX, posY)
        }
    }

    private fun timerInit() {
        frameTimer = when {
            // A plain Surface, with no SurfaceTexture, gets WorkFrameTimer; a SurfaceTexture gets
            // MainFrameTimer.
            surfaceTexture == null -> WorkFrameTimer(renderHandler)
            else -> MainFrameTimer(renderHandler)
        }
        frameTimer?.startLoop(object : ITask {
            override fun doFrame(frameIndex: Long) {
                try {
                    danmakuController.handleRefreshByRender()
                } catch (e: Throwable) {
                    DLog.e(TAG, "onRender crash:$e", e)
                }
            }

            // Checked after every frame, so teardown runs on the timer's thread at the first frame
            // end after the flag is cleared.
            override fun finallyDoFrame() {
                if (!isSurfaceAvailable) {
                    innerDestroy()
                }
            }
        })
    }

    /**
     * The renderer null check lets this run only once per renderer. The batch controller is
     * stopped before the texture helpers are destroyed, and the timer is stopped before the
     * renderer, which goes last.
     */
    private fun innerDestroy() {
        if (renderer != null) {
            DLog.i(TAG, "innerDestroy")
            danmakuController.batchControllerNotifyStop()
            textureHelper?.destroy()
            textureHelper = null

            danmakuController.destroyTextureHelper()
            surfaceTexture = null
            frameTimer?.stop()
            frameTimer = null
            renderer?.destroy()
            renderer = null
        }
    }

    private fun setSize(width: Int, height: Int, posX: Int, posY: Int) {
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        this.posX = posX
        this.posY = posY
        renderer?.setSize(width, height, posX, posY)
        frameCache.setSize(width, height)
    }

    override fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
        renderer?.setMask(mask, width, height, posX, posY)
    }

    override fun onRender(batches: List<GLBatch>) {
        val param = Trace.traceParam
        // With nothing to draw, the surface is still cleared and swapped at zero cost, so the
        // previous frame's danmaku do not stay on screen.
        if (batches.isEmpty()) {
            renderer?.clear()
            onSwap(0L)
        } else {
            val frameStartNs: Long = Trace.startFrameTrace()
            val frames: List<Frame> = frameCache.getFrames(batches)
            val sleepStart = Trace.getNow()
            param.frameBuildCost = sleepStart - frameStartNs
            renderer?.draw(frames)
            val drawTime = Trace.getNow()
            param.drawCost = drawTime - sleepStart
            // The cost given to pacing runs from the trace start to the end of drawing.
            onSwap(drawTime - param.start)
            frameCache.recycleFrames(frames)
            Trace.endFrameTrace()
        }
    }

    /**
     * Subtracts cost from millisecond budgets that are passed to Thread.sleep, then swaps. With no
     * SurfaceTexture, it swaps immediately.
     */
    private fun onSwap(cost: Long) {
        val sleepStart = Trace.getNow()
        surfaceTexture?.let {
            val t = it.timestamp
            when {
                // No timestamp yet, so it sleeps what is left of an 8 ms budget. For example, a
                // cost of 3 sleeps 5 ms, and a cost above 8 sleeps nothing.
                t <= 0L -> {
                    val sleep = 8 - cost
                    if (sleep >= 0) {
                        Thread.sleep(sleep)
                    }
                }
                else -> {
                    // wait until the surface texture reports a new frame timestamp
                    var sleepCount = 3L
                    // The budget is 12 - cost. The code sleeps 3 ms, then polls every 1 ms while
                    // the timestamp equals the last one seen. For example, a cost of 5 gives a
                    // budget of 7: after 3 ms, at most 5 polls follow (sleepCount goes 3 to 8),
                    // about 8 ms in all. A cost above 9 skips all waiting.
                    val sleep = 12 - cost
                    if (sleepCount <= sleep) {
                        Thread.sleep(sleepCount)
                    }
                    var timestamp = t
                    while (timestamp == lastUpdateTime && sleepCount <= sleep) {
                        sleepCount += 1L
                        Thread.sleep(1L)
                        timestamp = it.timestamp
                    }
                    // Stored even when the budget ran out without a new timestamp, so the next
                    // call compares against this value.
                    lastUpdateTime = timestamp
                }
            }
        }
        val sleepCost = Trace.getNow()
        // Sleep time and swap time are traced separately.
        Trace.traceParam.sleepCost = sleepCost - sleepStart
        renderer?.swapBuffers()
        Trace.traceParam.swapCost = Trace.getNow() - sleepCost
    }


}
