/*
 * Paces frames with the main thread's Choreographer while drawing on taskHandler's worker thread.
 * startLoop posts a blocking loop to the worker and registers this callback on the main thread.
 * Each vsync calls notifyAll on the shared lock, which wakes the loop to draw one frame. isStop,
 * isPause and task are plain fields read on both threads.
 */
package com.tencent.egame.gldanmaku.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import com.tencent.egame.gldanmaku.thread.ITaskThreadHandler
import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog

/**
 * 基于 Choreographer.FrameCallback 类定时 FPS 的定时器
 * 定时在主线程，绘制在工作线程
 */
class MainFrameTimer(private val taskHandler: ITaskThreadHandler) : Choreographer.FrameCallback,
    ITimer {

    companion object {
        const val TAG = "glDanmaku.MainFrameTimer"
        /**
         * The lock lives in the companion, so one vsync wakes the loops of every instance.
         */
        private val timerLock = java.lang.Object()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 渲染帧数的 index 值 */
    private var frameIndex = 0L
    private var isStop = false
    private var isPause = false
    private var task: ITask? = null

    init {
        DLog.i(TAG, "main frame timer init")
    }

    override fun startLoop(task: ITask) {
        isStop = false
        taskHandler.post {
            this.task = task
            frameIndex = 0L
            run(task)
        }

        mainHandler.post {
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    override fun resume() {
        isPause = false
    }

    override fun pause() {
        isPause = true
    }

    private fun run(task: ITask) {
        // A later startLoop replaces task, which ends this older loop.
        while (!isStop && this.task === task) {
            synchronized(timerLock) {
                // The 100 ms timeout lets a frame run even when no vsync wakes the loop.
                timerLock.wait(100)
            }
            if (!isPause) {
                execute(task)
            }
            task.finallyDoFrame()
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (isStop) {
            return
        }
        synchronized(timerLock) {
            timerLock.notifyAll()
        }
        Trace.doMainFrame()
        Choreographer.getInstance().postFrameCallback(this)
    }

    private fun execute(task: ITask): Long {
        val beforeTime = SystemClock.elapsedRealtime()
        // frameIndex advances only for executed frames, not for paused ones.
        task.doFrame(frameIndex++)
        Trace.doFrame()
        return SystemClock.elapsedRealtime() - beforeTime
    }

    override fun stop() {
        DLog.i(TAG, "stop")
        isStop = true
        task = null
        mainHandler.post {
            Choreographer.getInstance().removeFrameCallback(this)
        }
    }

}
