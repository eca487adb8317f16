/*
 * Defines the player-error monitor, a CommonVideoMonitor with a CommonTimeRecorder based on
 * SystemClock.elapsedRealtime(), together with the key names for its fields. The factory below
 * gives it one linked report that fans out to four destinations in a fixed order.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.annotation.SuppressLint
import android.os.SystemClock
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

class OCNodeConnectQualityMonitor(report: QualityMonitorReport, cloudVideoConfig: CloudVideoConfig) : CommonVideoMonitor(cloudVideoConfig, report,
        CommonTimeRecorder(SystemClock.elapsedRealtime())) {

    companion object Key {
        /**
         * Names prefixed KEY_INT_ go with putInt, and names prefixed KEY_STR_ go with putString.
         */
        const val KEY_INT_MAIN_CODE = "main_code"
        const val KEY_INT_SUB_CODE = "sub_code"
        const val KEY_INT_ERROR_TYPE = "error_type"
        const val KEY_INT_ANCHOR_ID = "anchor_id"

        const val KEY_STR_ERROR_MSG = "error_msg"
        const val KEY_STR_CONNECT_IP = "connect_ip"
        const val KEY_STR_CONNECTED_URL = "connect_url"
        const val KEY_STR_URL = "stream_url"
    }
}

@SuppressLint("HardcodedStringDetector")
fun newOCNodeConnectQualityMonitor(cloudVideoConfig: CloudVideoConfig) =
        OCNodeConnectQualityMonitor(LinkerQualityMonitorReport(arrayListOf(
                HaBoQualityMonitorReport("dc04866"),
                LPQualityMonitorReport("player_status_error"),
                LocalMonitorReport("播放器错误上报"),
                CMQualityMonitorReport("220000471"))),
                cloudVideoConfig
        )
