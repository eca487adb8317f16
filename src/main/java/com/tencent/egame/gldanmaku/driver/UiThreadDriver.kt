/*
 * Drives controller refreshes from Choreographer frame callbacks on the calling thread's
 * Choreographer, posting itself again after each frame while running.
 */
package com.tencent.egame.gldanmaku.driver

import android.view.Choreographer

import com.tencent.egame.gldanmaku.controller.DanmakuController
import com.tencent.egame.gldanmaku.util.DLog

internal class UiThreadDriver(val controller: DanmakuController) : Choreographer.FrameCallback, Driver {

    private var isRunning = false

    override fun start() {
        if (!isRunning) {
            isRunning = true
            // Drops a callback still queued from before pause(), so a restart never leaves two
            // callback chains firing each frame.
            Choreographer.getInstance().removeFrameCallback(this)
            Choreographer.getInstance().postFrameCallback(this)
        } else {
            DLog.i(TAG, "UiThreadDriver is running, not need to start()")
        }
    }

    override fun pause() {
        isRunning = false
    }

    override fun doFrame(frameTimeNanos: Long) {
        // The refresh still runs for this frame after pause(); only the repost stops.
        controller.handleRefreshByUi()
        if (isRunning) {
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    companion object {
        private const val TAG = "UiThreadDriver"
    }
}
