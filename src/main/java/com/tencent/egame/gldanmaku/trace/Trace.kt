/*
 * Collects per-frame timing and frame rates for the renderer and reports them to optional
 * callbacks. Callers bracket a frame with startFrameTrace and endFrameTrace, which fills totalCost
 * in the shared TraceParam and passes it on. doMainFrame and doFrame each record a timestamp and
 * update TraceFPS, and only doFrame notifies. The same TraceParam and TraceFPS instances are
 * mutated on every call, so listeners that keep them see later changes.
 */
package com.tencent.egame.gldanmaku.trace

import android.os.Build
import android.os.SystemClock
import com.tencent.egame.gldanmaku.util.DLog
import java.util.LinkedList

object Trace {

    const val TAG = "glDanmaku.Trace"
    private const val MAX_RECORD_SIZE = 50

    /**
     * Only one listener of each kind is held, and registering replaces the previous one.
     */
    private var notifyTrace: ((TraceParam) -> Unit)? = null
    private var notifyFps: ((TraceFPS) -> Unit)? = null

    private val doMainFrameTimes: LinkedList<Long> by lazy {
        LinkedList<Long>()
    }

    private val doFrameTimes: LinkedList<Long> by lazy {
        LinkedList<Long>()
    }

    val traceParam: TraceParam by lazy {
        TraceParam()
    }

    private val traceFPS: TraceFPS by lazy {
        TraceFPS(0f, 0f)
    }

    fun doMainFrame() {
        traceFPS.mainFps = fps(doMainFrameTimes)
    }

    fun doFrame() {
        traceFPS.renderFps = fps(doFrameTimes)
        notifyFps?.invoke(traceFPS)
    }

    fun registerNotifyFps(l: (TraceFPS) -> Unit) {
        this.notifyFps = l
    }

    fun registerNotifyTrace(l: (TraceParam) -> Unit) {
        this.notifyTrace = l
    }

    private fun clearListener() {
        this.notifyTrace = null
        this.notifyFps = null
    }

    fun getNow() = SystemClock.elapsedRealtime()

    fun sysTraceStart(name: String) {
        if (Build.VERSION.SDK_INT > 18) {
            android.os.Trace.beginSection(name)
        }
    }

    fun sysTraceEnd() {
        if (Build.VERSION.SDK_INT > 18) {
            android.os.Trace.endSection()
        }
    }

    fun startFrameTrace(): Long {
        traceParam.start = getNow()
        return traceParam.start
    }

    fun endFrameTrace() {
        // Uses start from the latest startFrameTrace; without one, start is 0 and totalCost equals
        // the whole elapsedRealtime.
        traceParam.totalCost = getNow() - traceParam.start
        notifyTrace?.invoke(traceParam)
    }

    fun destroy() {
        clearListener()
    }

    /**
     * Adds now to the window, keeps at most 50 timestamps, and estimates the rate as the count per
     * millisecond elapsed since the oldest. For example, 51 stamps spanning 800 ms drop the
     * oldest, giving 1000*50/800 = 62.5, which is capped to 60. The first call has one stamp and 0
     * ms elapsed, so it returns 0.
     */
    private fun fps(times: LinkedList<Long>): Float {
        try {
            val now = SystemClock.elapsedRealtime()
            times.addLast(now)
            times.peekFirst()?.let {
                val during = (now - it).toFloat()
                if (times.size > MAX_RECORD_SIZE) {
                    times.removeFirst()
                }
                val avgFps = if (during > 0) {
                    1000 * times.size / during
                } else {
                    0f
                }
                // capped at 60 fps
                return if (avgFps > 60f) {
                    60f
                } else {
                    avgFps
                }
            }
        } catch (e: Throwable) {
            DLog.e(TAG, e.toString(), e)
        }
        return 0f
    }

    data class TraceParam constructor(var start: Long = 0L,
                                      var totalCost: Long = 0,
                                      var frameBuildCost: Long = 0,
                                      var drawCost: Long = 0,
                                      var sleepCost: Long = 0,
                                      var swapCost: Long = 0,
                                      var bmpSize: Long = 0)

    data class TraceFPS(var renderFps: Float, var mainFps: Float)
}
