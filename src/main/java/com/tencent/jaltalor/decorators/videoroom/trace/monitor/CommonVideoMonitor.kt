/*
 * Fills the report with fields taken from a CloudVideoConfig just before sending, then leaves the
 * sending to CommonQualityMonitor. The private helpers turn config values and the parsed play URL
 * into numeric codes. Live configs report the anchor id as video_id with type 1, and vod configs
 * report the vod id with type 2. Because the fields are put again on each exec, they overwrite
 * earlier values with the config as it stands at that moment.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.net.Uri

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.config.CloudLiveVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVodVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.JaltaLorLiveVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.JaltaLorVodVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.ThumbVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.ThumbVodConfig

abstract class CommonVideoMonitor(private val cloudVideoConfig: CloudVideoConfig,
                                  report: QualityMonitorReport,
                                  recorder: TimeRecorder
) : CommonQualityMonitor(report, recorder) {
    companion object {
        private const val APP = "app_id"
        private const val VID = "video_id"
        private const val VIDEO_TYPE = "video_type"
        private const val SPAN_ID = "span_id"
        private const val SERVER_IP = "server_ip"
        private const val HTTP_DNS = "is_httpdns"
        private const val HTTPS = "is_https"
        private const val P2P = "is_p2p"
        private const val CODEC = "video_codec"
        private const val VIDEO_PROVIDER = "video_provider"
        private const val VIDEO_DEFINITION = "video_definition"
        private const val VIDEO_RESOLUTION = "video_resolution"
        private const val PROTOCOL = "video_trans"
        private const val QUIC = "is_quic"
        private const val VIDEO_PLAYER = "video_player"
        private const val VIDEO_DECODER = "video_decoder"
        private const val VIDEO_SR = "is_video_sr"
        private const val STREAM_STATUS = "streaming_status"
        private const val VIDEO_PACKAGE_FORMAT = "video_package_format"
        private const val URL = "play_url"
        private const val ROUTE_ID = "route_id"
        private const val DOMAIN = "url_domain"
        private const val VIDEO_BUFFER_MODE = "video_buffer_mode"
    }

    /**
     * Maps the URL scheme to a code. http and https, compared exactly, give 1. rtmp in any case
     * gives 2. An empty or file scheme gives 3. Anything else, including a missing scheme, gives
     * -1.
     */
    private fun protocol(uri: Uri): Long {
        return when {
            uri.scheme == "http" || uri.scheme == "https" -> 1
            uri.scheme.equals("rtmp", true) -> 2
            uri.scheme.equals("", true) or uri.scheme.equals("file", true) -> 3
            else -> -1
        }

    }

    /**
     * Matches the path suffix ignoring case, in the order flv, m3u8, mp4; for example, /live/a.FLV
     * gives 1, and a missing path gives -1.
     */
    private fun packageFormat(uri: Uri): Int {
        val path = uri.path
        return when {
            path?.endsWith("flv", true) ?: false -> 1
            path?.endsWith("m3u8", true) ?: false -> 2
            path?.endsWith("mp4", true) ?: false -> 3
            else -> -1
        }

    }

    /**
     * Shifts videoMode 0 and 1 to codes 1 and 2; every other mode reports 0.
     */
    private fun codec(codec: Int): Long {
        return when (codec) {
            0 -> 1
            1 -> 2
            else -> 0
        }
    }

    /**
     * The JaltaLor live and vod configs report 4, the Thumb configs report 8, and every other config
     * reports 1.
     */
    private fun player(cloudVideoConfig: CloudVideoConfig): Long {
        return when (cloudVideoConfig) {
            is JaltaLorLiveVideoConfig -> 4
            is JaltaLorVodVideoConfig -> 4
            is ThumbVodConfig -> 8
            is ThumbVideoConfig -> 8
            else -> 1
        }
    }

    /**
     * Hardware decoding reports 0, software decoding 1.
     */
    private fun decodec(cloudVideoConfig: CloudVideoConfig): Long {
        return if (cloudVideoConfig.isHardwareDecode) 0L else 1L
    }

    override fun exec() {
        // Configs that are neither live nor vod set no video_id or video_type here.
        if (cloudVideoConfig is CloudLiveVideoConfig) {
            putString(VID, cloudVideoConfig.anchorId.toString())
            putString(VIDEO_TYPE, "1")
        } else if (cloudVideoConfig is CloudVodVideoConfig) {
            putString(VID, cloudVideoConfig.vodId)
            putString(VIDEO_TYPE, "2")
        }
        putString(APP, cloudVideoConfig.gameId)

        // A missing resolver strategy, or a missing current clarity on the line below, reports 0.
        putInt(ROUTE_ID, (cloudVideoConfig.resolverStrategy?.reportValue() ?: 0).toLong())
        putInt(VIDEO_PROVIDER, cloudVideoConfig.provider.toLong())
        putInt(VIDEO_DEFINITION, (cloudVideoConfig.curClarify?.levelType ?: 0).toLong())
        putInt(VIDEO_PLAYER, player(cloudVideoConfig))
        putInt(VIDEO_DECODER, decodec(cloudVideoConfig))
        putInt(P2P, if (cloudVideoConfig.isUseP2p()) 1L else 0L)
        putInt(QUIC, if (cloudVideoConfig.isQuic()) 1L else 0L)
        putInt(HTTP_DNS, if (cloudVideoConfig.useHttpDns) 1L else 0L)
        putInt(HTTPS, if (cloudVideoConfig.useHttps) 1L else 0L)
        putInt(VIDEO_BUFFER_MODE, cloudVideoConfig.cloudVideoMode.toLong())
        // Super-resolution is flagged only when the current clarity exists and has useTvesr set to
        // true.
        putInt(VIDEO_SR, if (cloudVideoConfig.curClarify?.useTvesr == true) 1L else 0L)
        putString(VIDEO_RESOLUTION, cloudVideoConfig.cloudVideoResolution)

        putString(SPAN_ID, cloudVideoConfig.spanId)
        // Anything thrown while parsing or reading the URL skips the rest of this block, including
        // server_ip, and is only logged; the codec and stream status below are still set.
        try {
            val uri = Uri.parse(cloudVideoConfig.flvUrl)
            // The play URL is sent as the host followed by the path, without scheme or query.
            putString(URL, (uri.host ?: "").plus(uri.path))
            putString(DOMAIN, uri.host ?: "")
            putString(SERVER_IP, cloudVideoConfig.svrIp)
            putInt(PROTOCOL, protocol(uri))
            putInt(VIDEO_PACKAGE_FORMAT, packageFormat(uri).toLong())
        } catch (err: Throwable) {
            GLog.e("CommonVideoMonitor", "err:${err.message}")
        }
        putInt(CODEC, codec(cloudVideoConfig.videoMode))
        putInt(STREAM_STATUS, cloudVideoConfig.streamStatus.toLong())

        // Sending, system fields and time marks are left to CommonQualityMonitor, which only logs
        // after quit().
        super.exec()

    }
}
