/*
 * Paces frames with a Choreographer on taskHandler's own worker thread, so startLoop, doFrame and
 * stop all run there. Only pause and resume touch state from other threads. Each doFrame draws one
 * frame unless paused, calls finallyDoFrame either way, then re-registers for the next vsync,
 * forming a chain that stop breaks.
 */
package com.tencent.egame.gldanmaku.timer

import android.os.SystemClock
import android.view.Choreographer
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog

/**
 * 基于 Choreographer.FrameCallback 的定时 FPS 的定时器
 * 都在工作线程中
 */
class WorkFrameTimer(private val taskHandler: ITaskThreadHandler) : Choreographer.FrameCallback,
    ITimer {

    companion object {
        const val TAG = "glDanmaku.WorkFrameTimer"
    }

    /** 渲染帧数的 index 值 */
    private var frameIndex = 0L
    private var isStop = false
    private var isPause = false
    private var task: ITask? = null

    init {
        DLog.i(TAG, "work frame timer init")
    }

    override fun startLoop(task: ITask) {
        taskHandler.post {
            isStop = false
            this.task = task
            frameIndex = 0L
            // Choreographer.getInstance is per thread and needs the worker's Looper, which is why
            // registration runs inside the posted block.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    override fun resume() {
        isPause = false
    }

    override fun pause() {
        isPause = true
    }

    override fun doFrame(frameTimeNanos: Long) {
        // A callback that is dispatched after stop ends the chain here.
        if (isStop) {
            return
        }
        if (!isPause) {
            task?.let { execute(it) }
        }
        task?.finallyDoFrame()
        Choreographer.getInstance().postFrameCallback(this)
    }

    private fun execute(task: ITask): Long {
        val beforeTime = SystemClock.elapsedRealtime()
        Trace.doFrame()
        task.doFrame(frameIndex++)
        return SystemClock.elapsedRealtime() - beforeTime
    }

    override fun stop() {
        taskHandler.post {
            DLog.i(TAG, "stop")
            isStop = true
            task = null
            Choreographer.getInstance().removeFrameCallback(this)
        }
    }

}
