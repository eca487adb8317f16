/*
 * Accumulates how long one video is actually watched, summing uptime-clock spans between start and
 * pause or stop, and on stop reports the total for the vid through the watch-info use case. Spans
 * open and close only in the watching setter, so repeated start or pause calls add nothing.
 */
package com.tencent.jaltalor.presentation.viewmodels.video

import android.os.SystemClock

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.DemandVideoWatchInfo
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.ReportVodWatchInfo
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.ReportPlayDurationCompleteAction
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.ReportPlayDurationErrorAction

class VideoWatchTimer(private val vid: String) {
    private val TAG = "VideoWatchTimer[$vid]"

    private var lastMills = 0L
    private var totalTime = 0L

    /**
     * Writing true stamps the span start; writing false folds the open span into totalTime;
     * writing the current value changes nothing.
     */
    private var watching = false
        set(value) {
            if (value != field) {
                if (value) {
                    lastMills = SystemClock.uptimeMillis()
                } else {
                    calculateTime()
                }
            }
            field = value
        }

    /**
     * The optional callback runs on every start call, even when already watching, before the span
     * opens.
     */
    fun start(startPlayReport: (() -> Unit)? = null) {
        GLog.i(TAG, "start")
        startPlayReport?.invoke()
        watching = true
    }

    fun pause() {
        GLog.i(TAG, "pause")
        watching = false
    }

    fun stop(durationProductReport: ((Float) -> Unit)? = null) {
        watching = false
        if (totalTime > 0L) { // stop时，没有进行过 start时，不上报
            GLog.i(TAG, "stop: totalTime=$totalTime")
            val watchInfo = DemandVideoWatchInfo()
            watchInfo.vid = vid
            durationProductReport?.invoke(totalTime / 1000.0f)
            // Example: 2600 ms passes 2.6 to the callback and rounds to 3 watch seconds.
            watchInfo.watchSec = Math.round(totalTime / 1000.0)
            ReportVodWatchInfo(DemandVideoRepositoryImpl.getInstance(), watchInfo).execute()
                .subscribe(ReportPlayDurationCompleteAction(watchInfo), ReportPlayDurationErrorAction(watchInfo))
        }
        // Cleared even when nothing was reported, so each stop begins a fresh total.
        totalTime = 0L
    }

    private fun calculateTime() {
        if (lastMills > 0L) {
            val time = SystemClock.uptimeMillis() - lastMills
            totalTime += time
            GLog.i(TAG, "calculateTime: time=$time, totalTime=$totalTime")
            lastMills = 0L
        }
    }
}
