/*
 * Decoder-error monitor built on CommonQualityMonitor without a CloudVideoConfig. It reports to
 * the local log and one CMQualityMonitorReport, with times measured from elapsedRealtime at
 * construction.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.annotation.SuppressLint
import android.os.SystemClock

@SuppressLint("HardcodedStringDetector")
class PureQGPlayerQualityMonitor : CommonQualityMonitor(LinkerQualityMonitorReport(arrayListOf(
        LocalMonitorReport("播放器解码错误上报"),
        CMQualityMonitorReport("220000607"))),
        CommonTimeRecorder(SystemClock.elapsedRealtime())) {

    companion object Key {
        const val KEY_INT_CODEC_ERR_CODE = "codec_error_code"
        const val KEY_STR_STREAM_URL = "stream_url"
    }
}

/**
 * Returns the interface type, so callers depend only on QualityMonitor.
 */
fun pureQGPlayerQualityMonitor(): QualityMonitor = PureQGPlayerQualityMonitor()
