/*
 * Sends one play-result monitor event per call, named with the anchor id. The event carries a
 * comma-separated key:value string describing the stream, such as
 * "stream_type:2,provider:…,is_p2p:0,version:…,vid:…".
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.helper.util.ReportUtil

private const val STREAM_TYPE_UNKNOWN = 0
private const val STREAM_TYPE_LIVE = 1
private const val STREAM_TYPE_VOD = 2
private const val STREAM_TYPE_REPLAY = 3

fun reportVideoPlayResult(playResult: Int, videoConfig : VideoConfig) {
    val stringBuilder = StringBuilder()

    val streamType by lazy {
        // videoPlayType 4 counts as replay only for a CloudVideoConfig whose fetchIsReplay is
        // true, and as on-demand otherwise; 3 is live, and anything else is unknown.
        when {
            videoConfig.videoPlayType == 4 ->
                if (videoConfig is CloudVideoConfig && videoConfig.fetchIsReplay())
                    STREAM_TYPE_REPLAY
                else STREAM_TYPE_VOD

            videoConfig.videoPlayType == 3 -> STREAM_TYPE_LIVE
            else -> STREAM_TYPE_UNKNOWN
        }
    }

    stringBuilder.apply {
        append("stream_type:").append(streamType)
            .append(",provider:").append(videoConfig.provider)
        // cdn_ip is added only for a CloudVideoConfig, and vid only for on-demand streams.
        if (videoConfig is CloudVideoConfig) {
            append(",cdn_ip:").append(videoConfig.svrIp)
        }
        append(",is_p2p:").append(if (videoConfig.isUseP2p()) 1 else 0)
            .append(",version:").append(AppSetting.VERSION_NAME)
        if (streamType == STREAM_TYPE_VOD) {
            append(",vid:").append(videoConfig.fetchVodId())
        }
    }

    val eventType3 = "terminal_android_play_result_" + videoConfig.anchorId
    ReportUtil.moduleMonitor(
        "pgg_wns_stat_report_svr",
        eventType3,
        playResult,
        stringBuilder.toString()
    )
}
