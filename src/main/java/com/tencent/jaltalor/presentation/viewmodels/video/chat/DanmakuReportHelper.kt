/*
 * Measures frame timing for a danmaku overlay through an FpsUtil and sends the averages as an
 * analytics event. Callers start with beginRecord, feed frames to fpsCall, may pause and resume,
 * and finish with endRecord, which stores the averages from the stop callback and then reports
 * them.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportUtil
import java.util.Properties

class DanmakuReportHelper(private val isGlDanmaku: Boolean) {
    private val fpsUtil: FpsUtil by lazy { FpsUtil() }

    /**
     * Both averages stay 0 until the stopFpsRecord callback sets them, so a report without that
     * callback sends zeros.
     */
    private var avgFps = 0f
    private var avgJank = 0f

    companion object {
        private const val TAG = "DanmakuReportHelper"
    }

    fun fpsCall(fps: Float) {
        fpsUtil.doFrame()
    }

    fun beginRecord() {
        GLog.i(TAG, "beginRecord")
        fpsUtil.startRecord()
    }


    fun resume() {
        GLog.i(TAG, "resumeP2P")
        fpsUtil.resume()
    }

    fun pause() {
        GLog.i(TAG, "pause")
        fpsUtil.pause()
    }

    fun endRecord() {
        GLog.i(TAG, "endRecord")
        fpsUtil.stopFpsRecord { f1, f2 ->
            this.avgFps = f1
            this.avgJank = f2
        }

        report()
    }

    private fun report() {
        if(avgFps < 0 || avgJank < 0) {
            GLog.e(TAG, "error to report avgFps=$avgFps, avgJank=$avgJank")
            return
        }

        val pros = Properties().apply {
            this["avg_fps"] = avgFps
            this["avg_jank"] = avgJank
        }

        // The event name follows the isGlDanmaku flag given at construction.
        ReportUtil.mtaEvent(if(isGlDanmaku) "danmaku_gl_event" else "danmaku_bilibili_event", pros)

        GLog.i(TAG, "isGlDanmaku=$isGlDanmaku, reportToMta: $pros")

    }
}
