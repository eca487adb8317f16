/*
 * Reports one buffering event per doAction call. A fresh monitor gets the buffer time and
 * first-buffer flag, then exec is called on it; its report links the local log, HaBo and CM
 * reports. Its recorder starts from server time, not from elapsedRealtime.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

class VideoPlayBufferMonitor(cloudVideoConfig: CloudVideoConfig, report: QualityMonitorReport, recorder: TimeRecorder) : CommonVideoMonitor(cloudVideoConfig, report, recorder) {

    companion object {
        private const val PLAY_BUFFER_TIME = "play_buffer_time"
        private const val IS_FIRST_BUFFER = "is_first_buffer"

        fun doAction(cloudVideoConfig: CloudVideoConfig, bufferTime: Long, firstBuffer: Boolean) {
            val monitor = VideoPlayBufferMonitor(cloudVideoConfig,
                    LinkerQualityMonitorReport(arrayListOf(LocalMonitorReport("缓冲统计(220000504) firstBuffer:$firstBuffer"),
                            HaBoQualityMonitorReport("dc05406"),
                            CMQualityMonitorReport("220000504"))),
                    CommonTimeRecorder(BaseApplication.getBaseApplication().getServerTime()))
            monitor.putInt(PLAY_BUFFER_TIME, bufferTime)
            // The flag is stored as a Long: with firstBuffer true and bufferTime 350, the fields
            // become {play_buffer_time=350, is_first_buffer=1}.
            monitor.putInt(IS_FIRST_BUFFER, if (firstBuffer) 1L else 0L)
            monitor.exec()
        }
    }
}
