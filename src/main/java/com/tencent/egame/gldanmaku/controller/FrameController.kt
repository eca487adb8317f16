/*
 * Estimates the display refresh rate from the timing of doFrame() calls, which are expected once
 * per drawn frame. Every third frame it reads Trace.getNow(), divides the elapsed span by three
 * and maps that average to a RefreshRate, stopping after ten measurements; pause() and resume()
 * gate the sampling.
 */
package com.tencent.egame.gldanmaku.controller

import com.tencent.egame.gldanmaku.trace.Trace
import com.tencent.egame.gldanmaku.util.DLog

class FrameController {

    companion object {
        private const val TAG = "FrameController"

        // 根据帧绘制时间间隔找到刷新率
        //判断刷新率需要判断的次数
        private const val CHECK_TIMES = 10

        /**
         * Frames between two time samples; the measured span is divided by this to get a per-frame
         * interval.
         */
        private const val FRAME_COUNT = 3L

        //误差
        private const val ERROR_THRESHOLD = 1.0f

    }

    //刷新率enum
    enum class RefreshRate(val t: Float) {
        /**
         * t is the expected frame interval, in the same unit as Trace.getNow(), that doFrame()
         * compares against.
         */
        HZ60(16.6f),
        HZ90(11.1f),
        HZ120(8.3f)
    }

    private var lastFrameTime = 0L
    var curFrameIndex: Long = 0
    var refreshRate: RefreshRate = RefreshRate.HZ60

    private var checkTimes = 0
    private var isPause = false
    private var needCheckHz: Boolean = true

    fun doFrame() {
        if (isPause) {
            if (needCheckHz) {
                // While paused and still measuring, the baseline and count are reset so the gap
                // across the pause never becomes a sample.
                lastFrameTime = 0
                checkTimes = 0
            }
            return
        }
        // 开始测帧率
        if (needCheckHz && curFrameIndex % FRAME_COUNT == 0L) {
            // 这次绘制时间
            val curTime = Trace.getNow()
            // 找到一个初始时间
            if (lastFrameTime != 0L) {
                //测帧间隔
                val interval = (curTime - lastFrameTime).toFloat() / FRAME_COUNT
                // 根据间隔计算当前刷新率
                refreshRate = when {
                    // Checks run from slowest rate down, each accepting intervals above t minus
                    // ERROR_THRESHOLD: a span of 50 gives 16.67, above 15.6, so HZ60; 34 gives
                    // 11.33, above 10.1, so HZ90; 7.3 or less keeps the previous rate.
                    interval > RefreshRate.HZ60.t - ERROR_THRESHOLD -> RefreshRate.HZ60
                    interval > RefreshRate.HZ90.t - ERROR_THRESHOLD -> RefreshRate.HZ90
                    interval > RefreshRate.HZ120.t - ERROR_THRESHOLD -> RefreshRate.HZ120
                    else -> refreshRate
                }
                DLog.i(TAG, "checkIndex=${checkTimes++} RefreshRate=$refreshRate")
                // After CHECK_TIMES samples measuring stops for good; resume() does not restart
                // it.
                needCheckHz = checkTimes < CHECK_TIMES
            }
            lastFrameTime = curTime
        }
        // Not advanced while paused, so the every-third-frame phase resumes where it stopped.
        ++curFrameIndex
    }

    fun resume() {
        isPause = false
    }

    fun pause() {
        isPause = true
    }

}
