/*
 * Measures rendering smoothness. doFrame counts and timestamps frames, checkJank flags a frame
 * whose gap is more than twice the recent average, and stopFpsRecord turns the counts into frames
 * per second and janks per minute. startRecord arms counting. Frames that arrive while paused
 * discard the counters, so only the span since the last resume is measured.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import android.os.SystemClock
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.jaltalor.component.utils.GLog
import java.util.LinkedList

/**
 * @desc: FPS测试工具
 * 调用doFrame前调用resume后调用pause，时间小于10秒fps值没定义
 */
class FpsUtil {

    private var isStartRecord = false

    private var frameCount = 0L
    private var startRecordTime = 0L
    private var lastRecordTime = 0L

    private val JANK_FRAME_NUM = 4
    private var jankCount = 0L
    private var jankFrame = LinkedList<Long>()
    private var needReset = false
    private var pause = false

    fun startRecord() {
        if (!isStartRecord) {
            resetInner()
            this.isStartRecord = true
        }
    }

    fun resume() {
        this.pause = false
        this.needReset = true
    }

    fun pause() {
        this.pause = true
    }

    fun doFrame() {
        if (!isStartRecord) {
            return
        }
        // While paused, every frame wipes the counters, so paused time never enters the averages.
        if (pause) {
            resetInner()
            return
        }
        // The first frame after resume starts a fresh measuring window.
        if (needReset) {
            needReset = false
            resetInner()
        }
        frameCount += 1
        val currentTimeMillis = SystemClock.elapsedRealtime()
        if (startRecordTime == 0L) {
            startRecordTime = currentTimeMillis
        }
        try {
            val checkJank = checkJank(currentTimeMillis)
            if (checkJank) {
                jankCount++
            }
        } catch (tr: Throwable) {
            GLog.e(TAG, tr.toString(), tr)
        }
        lastRecordTime = currentTimeMillis
    }

    fun stopFpsRecord(l: (averageFps: Float, averageJankCount: Float) -> Unit) {
        isStartRecord = false
        val totalTime = (lastRecordTime - startRecordTime).toFloat()
        GLog.i(TAG, "frameCount=$frameCount totalTime=$totalTime")
        // A span of 10 seconds or less, or a resume with no frame since, reports -1 for both
        // values. Otherwise 1200 frames over 20000 ms give 60 fps, and 5 janks over that span give
        // 15 per minute.
        if (totalTime <= 10 * 1000 || needReset) {
            l(-1f, -1f)
            return
        }
        val avgFps = frameCount * 1f * 1000 / totalTime
        val avgJank = jankCount * 60 * 1000f / totalTime
        GLog.i(
            TAG,
            "result avgFps=$avgFps jank=$jankCount avgJank=$avgJank frameCount=$frameCount totalTime=$totalTime"
        )
        l(avgFps, avgJank)
        resetInner()
    }

    private fun resetInner() {
        frameCount = 0L
        startRecordTime = 0L
        lastRecordTime = 0L
        jankCount = 0L
        jankFrame.clear()
    }


    /**
     * Keeps the last four frame times. With 0, 16, 32 and 48 stored and a frame at 100, the gap of
     * 52 exceeds twice the average of 48/3=16, so the frame is a jank; 0 is then dropped and 100
     * appended.
     */
    private fun checkJank(currentTimeMillis: Long): Boolean {
        try {
            if (jankFrame.size < JANK_FRAME_NUM) {
                jankFrame.addLast(currentTimeMillis)
                return false
            }
            val peekFirst = jankFrame.peekLast()
            var isJank = false
            if (peekFirst != null) {
                // This also overwrites lastRecordTime, which doFrame then sets to the current
                // time.
                lastRecordTime = peekFirst
                val firstFrame = jankFrame.removeFirst()
                val currentInterval = currentTimeMillis - lastRecordTime
                val aveInterval = 1.0f * (lastRecordTime - firstFrame) / (JANK_FRAME_NUM - 1)
                jankFrame.addLast(currentTimeMillis)
                if (currentInterval > aveInterval * 2) {
                    isJank = true
                }
            }
            return isJank
        } catch (e: Throwable) {
            DLog.e(TAG, e.toString(), e)
            return false
        }
    }


    companion object {
        private const val TAG = "FpsUtil"
    }
}
