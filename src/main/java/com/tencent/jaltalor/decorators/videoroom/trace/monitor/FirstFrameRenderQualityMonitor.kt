/*
 * Reports first-frame startup timings once, with marks measured from the start time given at
 * construction. exec stamps the current elapsedRealtime. It then drops the report when the
 * oncreate mark is over 2000 ms or the render_first_frame mark is over 10000 ms. Otherwise it
 * sends through CommonQualityMonitor and sets reportFlag, so later calls send nothing. The factory
 * at the end wires three reports into one LinkerQualityMonitorReport.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.os.SystemClock
import android.annotation.SuppressLint

class FirstFrameRenderQualityMonitor(time: Long,report: QualityMonitorReport) : CommonQualityMonitor(report, CommonTimeRecorder(time)) {
    companion object Key{
        const val  KEY_INT_USER_LOCAL_TIME = "time"
        const val  KEY_INT_COST_ON_CREATE = "oncreate"
        const val  KEY_INT_COST_CREATE_ROOM = "create_room"
        const val  KEY_INT_COST_P2P_CONNECTED = "p2p_onload"
        const val  KEY_INT_COST_DNS_EXCHANGE = "dns_exchange_url"
        const val  KEY_INT_COST_GET_VIDOE_INFO = "get_video_info"
        const val  KEY_INT_COST_FIRST_LOADING = "first_loading"
        const val  KEY_INT_COST_CONNECT_SUCC = "connect_succ"
        const val  KEY_INT_CODEC = "video_mode"
        const val  KEY_INT_CODEC_TYPE = "codec_type"
        const val  KEY_INT_ANCHOR_ID = "anchor_id"
        const val  KEY_INT_ENABLE_P2P = "p2p"
        const val  KEY_INT_PRE_PLAY = "is_preplay"
        const val  KEY_STR_STREAM_URL = "stream_url"
        const val  KEY_STR_REDIRECT_STREAM_URL = "redirect_stream_url"
        const val  KEY_STR_SERVER_IP = "server_ip"
        const val  KEY_STR_SPAN_ID = "span_id"
        const val  KEY_INT_VIDEO_CLARIFY = "video_clarify"
        const val  KEY_INT_PLAYER_TYPE = "player_type"
        const val  KEY_INT_COST_START_PLAY = "start_play"
        const val  KEY_INT_COST_RECV_FIRST_I_FRAME = "recv_first_i_frame"
        const val  KEY_INT_COST_RENDER_FIRST_FRAME = "render_first_frame"
        const val  KEY_INT_COST_TEXTURE_AVAILABLE = "texture_available"
    }

    /**
     * Public and never reset here, so only an outside write lets a second report go out.
     */
    var reportFlag = false

    override fun exec() {
        val time = SystemClock.elapsedRealtime()
        // Stamped before the checks, so the time field is stored even when the report is dropped.
        putInt(KEY_INT_USER_LOCAL_TIME,time)
        // getInt returns -1 for an unset key, so a missing mark passes; for example, an oncreate
        // of 2500 blocks the report while reportFlag stays false.
        if(getInt("oncreate")> 2000L){
            return
        }
        if(getInt("render_first_frame") > 10000L){
            return
        }
        if(!reportFlag){
            super.exec()
            reportFlag = true
        }
    }
}

@SuppressLint("HardcodedStringDetector")
fun firstFrameRenderQualityMonitor(time: Long): QualityMonitor = FirstFrameRenderQualityMonitor(time,
        LinkerQualityMonitorReport(listOf(
                LPQualityMonitorReport("first_frame_render"),
                HaBoQualityMonitorReport("dc04767"),
                LocalMonitorReport("播放质量首帧统计"))))
