/*
 * Watches the player's status and play events. For the cases it cares about, it builds a quality
 * monitor, fills it with error details from the bundle and runs it. Each monitor is kept in
 * monitors only as a weak reference, so the list does not keep it alive. onDestroy closes the
 * monitors that can still be reached and then empties the list.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import android.annotation.SuppressLint
import android.os.Bundle
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.newOCNodeConnectQualityMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.pureQGPlayerQualityMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.presentation.LifeCycle
import com.tencent.qgplayer.rtmpsdk.IQGStatListener
import com.tencent.qgplayer.rtmpsdk.QGStatusError
import java.lang.ref.WeakReference

/**
 * 最里层的球意播放器的错误监听上报
 */
class QGPlayerPureReport(private val config: CloudVideoConfig) : LifeCycle, IQGStatListener {

    /**
     * Marker for events that are ignored; -1 is not one of the accepted event codes.
     */
    companion object {
        // 不需关注的事件
        const val NOT_CARE_EVENT = -1
    }

    /**
     * Gets one entry for each reported error and is emptied only in onDestroy; entries whose
     * monitor has been collected stay in the list until then.
     */
    private val monitors = arrayListOf<WeakReference<QualityMonitor>>()

    override fun onCreate() {
        super.onCreate()
    }

    @SuppressLint("HardcodedStringDetector")
    override fun onPlayerStatus(status: Int, bundle: Bundle) {
        // 推流结束后不上报错误状态
        if (status == 6
            && config.streamStatus != VideoConstant.PUSH_STREAM_END
        ) {
            // The as? cast gives null when the entry is missing or has another type, and then the
            // defaults below apply: type 0, codes -1 and empty strings.
            val statusErrorInfo =
                bundle.getSerializable("player_status_error_info") as? QGStatusError
            val url = bundle.getString("player_current_stream_url", "")

            val errorType = statusErrorInfo?.errorType ?: 0
            val msg = statusErrorInfo?.message ?: ""
            val subCode = statusErrorInfo?.subErrorCode ?: -1
            val mainCode = statusErrorInfo?.mainErrorCode ?: -1
            val connectUrl = statusErrorInfo?.connectedUrl ?: ""
            val connectIp = statusErrorInfo?.connectedIp ?: ""
            // The monitor is added to the list before exec so that onDestroy can reach it later.
            newOCNodeConnectQualityMonitor(config).apply {
                monitors.add(WeakReference(this))
                putString("stream_url", url)
                    .putInt("error_type", errorType.toLong())
                    .putInt("main_code", mainCode.toLong())
                    .putInt("sub_code", subCode.toLong())
                    .putString("connect_url", connectUrl)
                    .putString("connect_ip", connectIp)
                    .putString("error_msg", msg)
                    .exec()
            }
        }
    }

    /**
     * The four accepted codes are passed on unchanged as the error code; every other event maps to
     * NOT_CARE_EVENT and nothing is sent.
     */
    override fun onPlayEvent(event: Int, bundle: Bundle) {
        // 只关注编解码相关的错误事件
        val errorCode = when (event) {
            2301,
            2302,
            2304,
            2305 ->
                event
            else -> NOT_CARE_EVENT
        }
        if (errorCode != NOT_CARE_EVENT) {
            val url = bundle.getString("player_current_stream_url", "")
            // Unlike the status path, this monitor is created without the config.
            pureQGPlayerQualityMonitor().apply {
                monitors.add(WeakReference(this))
                putInt("codec_error_code", errorCode.toLong())
                    .putString("stream_url", url)
                    .exec()
            }
        }
    }

    /**
     * The base class's onDestroy runs first, then each monitor still reachable is destroyed, and
     * clearing the list drops every reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        monitors.forEach {
            it.get()?.onDestroy()
        }
        monitors.clear()
    }

}
