/*
 * Hosts danmaku rendering in an ordinary View. After attach, a Choreographer callback invalidates
 * the view every frame and reposts itself until detach. Each onDraw hands the canvas to a
 * DrawOpFunctor built with this view as its IGlDrawHandler. onGlDraw passes the DrawGlInfo to the
 * controller and asks it to refresh. The first size change after attach reports the view as
 * available; later ones report a resize.
 */
package com.tencent.egame.gldanmaku.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldraw.DrawGlInfo
import com.tencent.egame.gldraw.DrawOpFunctor
import com.tencent.egame.gldraw.IGlDrawHandler

class DanmakuAndroidRenderView @JvmOverloads constructor(
    private val danmakuController: DanmakuController,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Choreographer.FrameCallback, DanmakuView, IGlDrawHandler {

    companion object {
        private const val TAG = "glDanmaku.DanmakuGlDrawView"
    }

    private val functor = DrawOpFunctor(this@DanmakuAndroidRenderView)

    /**
     * Set on attach so that the next size change from 0x0 is reported as view-available rather
     * than as a resize.
     */
    private var needCallAvailable: Boolean = false
    private var isRunning: Boolean = false
    var isPause: Boolean = false

    private fun start() {
        // Keeps a second attach from posting another callback, which would double the invalidate
        // rate.
        if (isRunning) {
            return
        }
        isRunning = true
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun resume() {
        isPause = false
    }

    fun pause() {
        isPause = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DLog.i(TAG, "onAttachedToWindow")
        start()
        needCallAvailable = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DLog.i(TAG, "onDetachedFromWindow")
        // With the flag cleared, the next doFrame returns without reposting, which ends the loop.
        isRunning = false
        danmakuController.onSurfaceDestroyed()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        functor.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example: after attach, a change from 0x0 to 1080x600 goes to onViewAvailable; a later
        // change to 1080x800 goes to onSurfaceSizeChanged, both with the window position.
        val location = IntArray(2)
        getLocationInWindow(location)

        if (needCallAvailable && oldw == 0 && oldh == 0) {
            needCallAvailable = false
            danmakuController.onViewAvailable(
                this@DanmakuAndroidRenderView, w, h, location[0],
                location[1]
            )
        } else {
            danmakuController.onSurfaceSizeChanged(w, h, location[0], location[1])
        }
    }

    override fun onGlDraw(glInfo: DrawGlInfo) {
        danmakuController.setDrawGlInfo(glInfo)
        danmakuController.handleRefreshByRender()
    }

    override fun doFrame(frameTimeNanos: Long) {

        if (!isRunning) {
            return
        }

        // invalidate schedules onDraw, and reposting keeps the loop at one callback per frame.
        invalidate()
        Choreographer.getInstance().postFrameCallback(this)
    }
}
