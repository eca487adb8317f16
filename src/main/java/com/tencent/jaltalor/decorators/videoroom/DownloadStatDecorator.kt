/*
 * Measures how long video playback waits on buffering and reports each measured wait through
 * PreDownloadRepositoryImpl. A buffer-start event stores the start time. The next prepared event
 * reports the elapsed time as the first-buffer time, and a buffer-end event reports it as an
 * ordinary buffer time. A watch report is also sent once, during pre-init.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.os.SystemClock
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.PreDownloadRepositoryImpl

class DownloadStatDecorator : RoomDecorator(), RoomDecorator.VideoEventInstigator {

    companion object {
        private const val TAG = "RoomDecorator.DownloadStatDecorator"
    }

    /**
     * Zero means no buffer start has been seen yet, so reportBufferTime logs and reports nothing.
     */
    private var startBufferTime = 0L

    override fun onPreInit() {
        PreDownloadRepositoryImpl.reportWatchVideo()
    }

    override fun prepareToPlayVideo(playCmd: Int) {

    }

    override fun onVideoPrepared(provider: Int) {
        reportBufferTime(true)
    }

    override fun onVideoBufferStart(provider: Int) {
        startBufferTime = SystemClock.elapsedRealtime()
    }

    override fun onVideoBufferEnd(provider: Int) {
        reportBufferTime(false)
    }

    private fun reportBufferTime(firstTime: Boolean) {
        if (startBufferTime == 0L) {
            GLog.i(TAG, "reportBufferTime not start")
            return
        }
        // Example: a start at 1000 ms and an end at 4200 ms of elapsed realtime give 3200 ms,
        // which is reported; waits of 15000 ms or more are dropped below.
        val time = SystemClock.elapsedRealtime() - startBufferTime
        GLog.i(TAG, "reportBufferTime firstTime=$firstTime time=$time")
        if (time >= 15000) {
            return
        }
        if (firstTime) {
            PreDownloadRepositoryImpl.reportFirstBufferTime(time)
        } else {
            PreDownloadRepositoryImpl.reportBufferTime(time)
        }
    }

    override fun onVideoComplete(provider: Int) {

    }

    override fun onVideoPause() {

    }

    override fun onVideoResume() {

    }

    override fun onVideoReopen(defn: String?) {

    }

    override fun onVideoError(provider: Int, errCode: Int) {

    }
}
