/*
 * Binds a QGPlayerView and a P2PLivePlayer to a CloudVideoConfig, and turns the player's callbacks
 * into config updates, profile traces, quality-monitor records and adapter notifications. The view
 * and player are created by getVideoContainer or setPlayerView. onSetPlayListener then registers
 * this delegate as the play listener and a linked stat listener (the private stat listener plus
 * QGPlayerPureReport) on the event adapter, after which events arrive through onPlayEvent,
 * onPlayerStatus, onStatusChanged and the stat listener. State shared across callbacks includes
 * qualityMonitor, isVideoRendered and mHitDiskCache. clearPlayerView and onDestroy release the
 * player and the linked listener.
 */
package com.tencent.jaltalor.decorators.videoroom.player

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Surface
import android.view.View
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.ai.LiveAiDownloadProfile
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.JaltaLorLiveVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.ThumbVideoConfig
import com.tencent.jaltalor.decorators.videoroom.trace.LinkedPureReport
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayerPureReport
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.vod.QGPlayerVodUtil
import com.tencent.jaltalor.presentation.widget.video.player.AdapterKey
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.jaltalor.presentation.widget.video.player.JaltaLorDownloadAdapter
import com.tencent.jaltalor.presentation.widget.video.player.JaltaLorEventAdapter
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.IQGStatListener
import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener
import com.tencent.qgplayer.rtmpsdk.QGAVDownloadGopProfile
import com.tencent.qgplayer.rtmpsdk.QGAVProfile
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import com.tencent.qgplayer.rtmpsdk.QGStatusError
import java.util.Properties

class JaltaLorVideoPlayerDelegate(config: CloudVideoConfig) : CloudVideoPlayerDelegate(config),
    IQGPlayListener, IQGSurfaceListener {

    companion object {
        private const val TAG = "JaltaLorVideoPlayerDelegate"
    }

    /**
     * Null until a view is created or supplied. While it is null, the next getVideoContainer call
     * builds both a new view and a new player.
     */
    private var qgPlayerView: QGPlayerView? = null
    /**
     * Set by event 1008 in onPlayEvent. reportVodFirstFrame reads it into "hit_cache" and then
     * resets it.
     */
    private var mHitDiskCache = false
    /**
     * Stat-side listener that fills qualityMonitor and the profile trace from connection,
     * first-frame and buffering events. Its records are flushed in tryRecordFirstFrameCost when
     * the first frame renders.
     */
    private val _qgStatListener = object : IQGStatListener {
        override fun onPlayEvent(event: Int, bundle: Bundle?) {
            when (event) {
                // HTTP_CONNECTED
                1002 -> {
                    val serverIp = bundle?.getString("server_ip") ?: ""
                    val serverPort = bundle?.getInt("server_port") ?: 0
                    val localIp = bundle?.getString("local_ip") ?: ""
                    val localPort = bundle?.getInt("local_port") ?: 0
                    val spanId = bundle?.getString("span_id") ?: ""

                    GLog.i(TAG, "onPlayStatEvent: HTTP_CONNECTED serverIp=$serverIp spanId=$spanId")
                    // An empty server IP is not forwarded to onNewServerIp, but spanId and the
                    // connect info are still updated, with "" and 0 for any missing bundle values.
                    if (!TextUtils.isEmpty(serverIp)) {
                        config.onNewServerIp(serverIp)
                    }
                    config.spanId = spanId
                    config.playProfileTrace?.traceConnectSucc()
                    config.updatePlayerConnectInfo(serverIp, serverPort, localIp, localPort)

                    qualityMonitor.putString("span_id", spanId)
                    qualityMonitor.markRecorder("connect_succ")
                }
                // RCV_IFRAME
                5002 -> {
                    GLog.i(TAG, "onPlayStatEvent: RCV_IFRAME")
                    config.playProfileTrace?.traceFirstIFrame()
                    // Marks the stream as live as soon as the first I-frame arrives, before
                    // anything is rendered.
                    config.recvFirstIFrame = true
                    config.streamStatus = VideoConstant.PUSH_STREAM_LIVE
                    qualityMonitor.markRecorder("recv_first_i_frame")
                    onReceiveFirstIFrame()
                }
                // RENDER_FIRST_FRAME
                4005 -> {
                    GLog.i(TAG, "onPlayStatEvent: RENDER_FIRST_FRAME")
                    // Also set by onPlayEvent for the same event, so either listener enables the
                    // AUDIO_PLAY handling that both of them gate on it.
                    isVideoRendered = true
                    config.playProfileTrace?.apply {
                        traceBufferingEnd(config)
                    }
                    tryRecordFirstFrameCost()
                }

                // AUDIO_PLAY
                5003 -> {
                    // Audio-play events before the first rendered frame are ignored, so buffering
                    // is not ended early.
                    if (isVideoRendered) {
                        GLog.i(TAG, "onPlayStatEvent: AUDIO_PLAY")
                        config.streamStatus = VideoConstant.PUSH_STREAM_LIVE
                        config.playProfileTrace?.apply {
                            traceBufferingEnd(config)
                        }
                    }
                }
                // buffering start
                5001 -> {
                    GLog.i(TAG, "onPlayStatEvent: bufferingStart")
                    // Buffering is traced and recorded as "first_loading" only while flag 1 of
                    // videoPlayStatus is unset.
                    if (!videoPlayStatus.getFlag(1)) {
                        config.playProfileTrace?.traceBufferingStart()
                        qualityMonitor.markRecorder("first_loading")
                    }
                }
            }
        }

        override fun onPlayerStatus(status: Int, bundle: Bundle?) {

        }
    }

    /**
     * Adds the remaining first-frame fields to qualityMonitor, executes it only for live or thumb
     * configs whose anchorId matches the recorded "anchor_id", and then always clears it. If
     * nothing matches, everything recorded since connection is discarded.
     */
    private fun tryRecordFirstFrameCost() {
        qualityMonitor.markRecorder("render_first_frame")
        qualityMonitor.putInt(
            "is_preplay",
            if (config.isPrePlay) 1L else 0L
        )
        // For example, videoMode 1 is stored as video_mode 2, and every other mode is stored as 1.
        qualityMonitor.putInt(
            "video_mode",
            if (config.videoMode == 1) 2L else 1L
        )
        qualityMonitor.putInt(
            "p2p",
            if (config.isUseP2p()) 1L else 0L
        )
        val curClarify = config.curClarify
        qualityMonitor.putInt(
            "video_clarify",
            (curClarify?.levelType ?: -1).toLong()
        )
        qualityMonitor.putString(
            "server_ip",
            config.svrIp
        )
        // The URL matches the codec mode: videoMode 1 reports the H.265 URL of the current
        // clarity, and other modes report the H.264 URL. With no current clarity it reports "".
        val streamUrl = if (config.videoMode == 1) {
            config.curClarify?.clarifyH265Url ?: ""
        } else {
            config.curClarify?.clarifyH264Url ?: ""
        }
        qualityMonitor.putString("stream_url", streamUrl)
        qualityMonitor.putInt(
            "codec_type",
            if (config.isHardwareDecode) 1L else 0L
        )
        qualityMonitor.putInt("player_type", 3L)
        // The anchorId comparison keeps a record from being executed against data belonging to a
        // different anchor.
        if (config is JaltaLorLiveVideoConfig || config is ThumbVideoConfig) {
            if (config.anchorId == qualityMonitor
                    .getInt("anchor_id")
            ) {
                qualityMonitor.exec()
            }
        }
        // Clears even when nothing was executed, so the next playback starts with an empty
        // monitor.
        qualityMonitor.clear()
    }

   /**
    * Fans one stat-listener slot out to both the internal listener and QGPlayerPureReport. It is
    * registered in onSetPlayListener and torn down in onDestroy.
    */
   private val linkedQgStatListener = LinkedPureReport(
        mutableListOf<IQGStatListener>().apply {
            add(_qgStatListener)
            add(QGPlayerPureReport(config))
        })

    /**
     * Creates the view and player on first use. Every later call returns the same view until
     * clearPlayerView runs.
     */
    override fun getVideoContainer(context: Context): View {
        checkAndInitPlayerView(context)
        return qgPlayerView ?: throw IllegalStateException("playerView init failed")
    }

    /**
     * Sets or clears the play and stat listeners together through the event adapter. If there is
     * no player or no event adapter, nothing happens.
     */
    override fun onSetPlayListener(isSet: Boolean) {
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorEvent) as? JaltaLorEventAdapter)?.setQGPlayListener(
            if (isSet) this else null
        )
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorEvent) as? JaltaLorEventAdapter)?.setQGStatListener(
            if (isSet) linkedQgStatListener else null
        )
    }

    /**
     * Runs the parent teardown first, then destroys the linked stat listener so it stops
     * reporting.
     */
    override fun onDestroy(stopPlayer: Boolean, needReport: Boolean) {
        super.onDestroy(stopPlayer, needReport)
        linkedQgStatListener.onDestroy()
    }

    /**
     * Any existing player is stopped before createPlayer replaces it, so two players never drive
     * the new view.
     */
    private fun checkAndInitPlayerView(context: Context) {
        if (qgPlayerView == null) {
            qgPlayerView = QGPlayerView(context)
            livePlayer?.stopPlay(true)
            createPlayer()
        }
    }

    /**
     * Builds a fresh player, attaches the shared qualityMonitor, the current view and the surface
     * listener, and lets config initialise the player. The NDK crop setting is read from a global
     * switch, and a missing value counts as false.
     */
    private fun createPlayer() {
        livePlayer = P2PLivePlayer(BaseApplication.getApplicationContext(), 1, config.videoPlayType)
        livePlayer?.setQualityMonitor(qualityMonitor)
        livePlayer?.setPlayerView(qgPlayerView)
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorEvent) as? JaltaLorEventAdapter)?.setQGSurfaceListener(
            this
        )
        // This delegate is registered as the config listener only when P2P is enabled.
        if (config.useP2P) {
            livePlayer?.setConfigListener(this)
        } else {
            livePlayer?.setConfigListener(null)
        }
        getOrInitDebugView()
        config.onPlayerInit(livePlayer)

        val useNDKCrop = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(56)?.toBoolean() ?: false
        setEnableNativeNdkCrop(useNDKCrop)
    }

    override fun onSurfaceTextureDestroyed(surface: Surface) {

    }


    override fun getPlayerView(): View? {
        return qgPlayerView
    }

    /**
     * Returns before logging when the bundle is null. Status 6 is passed to handleNetworkError
     * only for error types 1, 2, 3 and 6; other error types are only logged. Status 3 stops the
     * player and reports completion.
     */
    override fun onPlayerStatus(status: Int, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val errorType = bundle.getInt("player_status_error_type", 0)
        val statusError = bundle.getSerializable("player_status_error_info") as? QGStatusError
        if (status == 6) {
            if (errorType == 1
                || errorType == 2
                || errorType == 3
                || errorType == 6) {
                handleNetworkError(errorType, statusError)
            }
        } else if (status == 3) {
            livePlayer?.stopPlay(true)
            config.adapter?.onVideoComplete(config.playerType)
        }
        GLog.i(
            TAG,
            "onPlayerStatus status : $status , errorCode : $errorType , statusError : $statusError"
        )
    }

    /**
     * Copies the resolution, data sizes, fps, bitrate and CPU figures into config and the trace.
     * It may also switch to H.264 and print the profile.
     */
    override fun onStatusChanged(profile: QGAVProfile?) {
        if (profile == null) {
            return
        }
        val serverIp = profile.serverIp
        if (!TextUtils.isEmpty(serverIp)) {
            config.onNewServerIp(serverIp)
        }
        config.resolution_x = profile.resolution_x
        config.resolution_y = profile.resolution_y
        config.videoDataSize = profile.videoDatalen.toLong()
        config.audioDataSize = profile.audioDatalen.toLong()
        config.playProfileTrace?.traceVideoFps(profile.fps)
        config.playProfileTrace?.traceFPS(profile.fps)
        config.adapter?.getDataHandleAdapter()?.onNewFps(profile.fps)
        if (!Checker.isEmpty(profile.cpuUsage)) {
            try {
                val cpuUsage = profile.cpuUsage
                // For example, "35/100" splits into ["35", "100"] and traces a CPU value of 35. A
                // non-numeric first part throws, and the exception is caught below.
                val split = cpuUsage.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.isNotEmpty()) {
                    config.playProfileTrace?.traceCPU(split[0].toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        config.playProfileTrace?.traceVideoBitRate(profile.videoBitrate)
        config.playProfileTrace?.traceTotalNum()
        val performanceMontior = config.performanceMontior
        performanceMontior?.invoke(profile)
        config.onStatusChanged(profile)
        // Only software-decoded H.265 is checked. If the performance monitor asks for it, playback
        // falls back through handleHwAccelerationFail(true).
        if (profile.isH265 && !profile.isVideoHwDecoder) {
            val montior = config.performanceMontior
            val needSwitch264 = montior != null && montior.shouldSwitch264()
            if (needSwitch264) {
                GLog.i(TAG, "performance limit,switch to 264")
                handleHwAccelerationFail(true)
            }
        }
        // Profiles are printed on every update while a debug view exists, and otherwise only while
        // hasPrintNum is below 5 and printing is enabled.
        if (debugView != null || (config.hasPrintNum < 5 && config.needPrintPlayProfile)) {
            val profileStr = config.generateProfileStr(profile)
            config.countPrintNum()
            handleDebugString(profileStr)
            GLog.i(TAG, profileStr)
        }
    }

    /**
     * Returns an empty array for every type and key.
     */
    override fun onGetValue(type: Int, key: String?): ByteArray {
        return ByteArray(0)
    }

    /**
     * Main play-event dispatcher. It drives buffering and prepare state, completion, progress,
     * clarity switches, decoder fallback, size changes, download profiles and disk-cache hits.
     */
    override fun onPlayEvent(event: Int, bundle: Bundle?) {
        when (event) {
            5001 -> handleBufferingStart(false)
            // AUDIO_PLAY
            5003 -> {
                if (isVideoRendered) {
                    GLog.i(TAG, "onPlayEvent: AUDIO_PLAY")
                    handleVideoPrepare(false)
                }
            }
            // Completion is handled here only when playerType is 3; other player types ignore this
            // event.
            1001 -> {
                if (config.playerType == 3) {
                    config.adapter?.onVideoComplete(config.playerType)
                    livePlayer?.stopPlay(true)
                }
            }
            // RENDER_FIRST_FRAME
            4005 -> {
                GLog.i(TAG, "onPlayEvent: RENDER_FIRST_FRAME")
                // For example, vodStartTime 1000 and an elapsed time of 1850 give a cost of 850
                // ms. An unset start gives 0, which reportVodFirstFrame does not report.
                val cost = if (QGPlayerVodUtil.vodStartTime > 0) {
                    SystemClock.elapsedRealtime() - QGPlayerVodUtil.vodStartTime
                } else 0L
                isVideoRendered = true
                handleVideoPrepare(false)
                reportVodFirstFrame(cost)
            }
            5004 -> {
                // Missing bundle values default to 0f, so a null bundle sets the buffer size to 0.
                val oldBufferSize = bundle?.getFloat("ADJUST_CACHE_TIME_OLD", 0f) ?: 0f
                val newBufferSize = bundle?.getFloat("ADJUST_CACHE_TIME_NEW", 0f) ?: 0f
                config.onNewBufferSize(newBufferSize)
                GLog.i(TAG, "adjust cache time , oldBufferSize = $oldBufferSize , newBufferSize = $newBufferSize")
            }
            4006 -> config.adapter
                ?.onVideoPtsUpdate(bundle?.getLong("update_video_pts") ?: 0L)
            // Progress and duration arrive as Long values and are truncated to Int for the
            // adapter.
            6003 ->
                config.adapter?.onVideoPlayProgress(
                    (bundle?.getLong("update_time_progress") ?: 0L).toInt(),
                    (bundle?.getLong("update_time_duration") ?: 0L).toInt()
                )
            6006 -> {
                val extra_data = bundle?.getByteArray("video_frame_extra_data")
                val pts = bundle?.getLong("update_video_pts") ?: 0L
                if (extra_data != null) {
                    config.handleExtraData(pts, extra_data)
                }
            }
            6010 -> {
                val source = bundle?.getInt("clarity_switch_source_index") ?: 0
                val target = bundle?.getInt("clarity_switch_dst_index") ?: 0
                // force is true when the flag byte is 0, or when the bundle is missing.
                val force = (bundle?.getByte("clarity_switch_force_flag")
                    ?: 0.toByte()) == 0.toByte()
                config.playProfileTrace?.onAiSwitchSuccess(source, target, force)
                config.adapter?.getDataHandleAdapter()
                    ?.onPlayerClaritySwitched(true, source, target)
            }
            6011 -> {
                // The trace receives the raw nullable values, while the data adapter below
                // receives 0 for any missing index.
                config.playProfileTrace?.onAiSwitchFail(
                    bundle?.getInt("clarity_switch_source_index"),
                    bundle?.getInt("clarity_switch_dst_index"),
                    bundle?.getLong("clarity_switch_abort_pts_diff"),
                    bundle?.getLong("clarity_switch_abort_time_diff")
                )
                config.adapter?.getDataHandleAdapter()?.onPlayerClaritySwitched(
                    false,
                    bundle?.getInt("clarity_switch_source_index") ?: 0,
                    bundle?.getInt("clarity_switch_dst_index") ?: 0
                )
            }
            // Marks the stream as software-decoded, reports the device model and OS version with
            // the race and video markers derived from playerType and videoPlayType, then reapplies
            // the mute state from config.
            2301 -> {
                GLog.i(TAG, "HA ACC FAIL, deviceModel = ${DeviceInfoUtil.getDeviceModel()}, osVersion = ${DeviceInfoUtil.getOsVersion()}")
                config.isHardwareDecode = false
                ReportConfig.newBuilder("10010518")
                    .setPosition(DeviceInfoUtil.getDeviceModel())
                    .setContent(DeviceInfoUtil.getOsVersion().toString())
                    .setRaceId(if (config.playerType == 1) "1" else "0")
                    .setVideoId(if (config.videoPlayType == 4) "1" else "0")
                    .report()
                GLog.i(TAG, "Play FAIL, reset mute to ${config.isMute}")
                setMute(config.isMute)
            }
            // Event 2302 passes false to handleHwAccelerationFail, while 2305 and 7000 pass true.
            2302 -> {
                handleHwAccelerationFail(false)
            }
            2305, 7000 -> {
                handleHwAccelerationFail(true)
            }
            4003 -> {
                // Missing parameters give 0x0, which is stored in rect and forwarded as is.
                val videoWidth = bundle?.getInt("event_param1") ?: 0
                val videoHeight = bundle?.getInt("event_param2") ?: 0
                rect.set(0, 0, videoWidth, videoHeight)
                config.adapter?.onVideoSizeChanged(videoWidth, videoHeight)
            }
            // Converts the player's GOP profile and forwards it. The receive time is recorded
            // against the current video index after being divided by 1000.
            1007 -> {
                val qgGopProfile =
                    bundle?.getParcelable<QGAVDownloadGopProfile>("download_gop_profile")
                val gopProfile = LiveAiDownloadProfile.parsePlayerDownloadProfile(qgGopProfile)
                if (gopProfile != null) {
                    config.adapter?.getDataHandleAdapter()
                        ?.onAiDownloadProfile(gopProfile)
                    config.playProfileTrace
                        ?.addTypeLevelTime(
                            gopProfile.curVideoIndex.toInt(),
                            gopProfile.videoRecvDuration / 1000
                        )
                }
            }
            // The download profile is always forwarded. Level time is recorded only when a clarity
            // has exactly the same bitrate as the stream; otherwise no time is recorded.
            1004 -> {
                val adapter =
                    livePlayer?.getAdapterByKey(AdapterKey.JaltaLorDownload) as? JaltaLorDownloadAdapter
                adapter?.getDownloadProfile()?.let { downloadProfile ->
                    config.adapter?.getDataHandleAdapter()
                        ?.onAiDownloadProfile(downloadProfile)
                    val clarifyData = config.clarifyList
                        .firstOrNull { it.bitrate.toLong() == downloadProfile.streamBitrate }
                    clarifyData?.run {
                        config.playProfileTrace
                            ?.addTypeLevelTime(levelType, downloadProfile.duration)
                    }
                }

            }
            1008 -> mHitDiskCache = true
        }
    }

    override fun onSurfaceTextureAvailable(surface: Surface?, width: Int, height: Int) {
        // 视频渲染所用TextureView 第一时间回调
        config.adapter?.onSurfaceTextureAvailable()
        // Records when the rendering surface first becomes available, as part of the first-frame
        // timeline.
        qualityMonitor.markRecorder("texture_available")
    }

    /**
     * Reports the network type (1 for Wi-Fi, 2 otherwise), the cost, the cache hit and the scene,
     * and adds "gap" only for scene 1. A cost of 0 or less skips the report.
     */
    private fun reportVodFirstFrame(cost: Long) {
        if (cost > 0) {
            val properties = Properties().apply {
                this["net"] =
                    if (NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) 1 else 2
                this["cost"] = cost
                this["hit_cache"] = if (mHitDiskCache) 1 else 0
                this["scene"] = QGPlayerVodUtil.currentPlayScene
                if (QGPlayerVodUtil.currentPlayScene == 1) {
                    this["gap"] = VideoFeedsActionReporter.mGap
                }
            }
            // 点播信息流播放，上报vod首帧耗时
            ReportUtil.mtaEvent("hls_first_frame_cost", properties)
        }
        // Resets happen even when nothing was reported, so the next VOD playback measures from a
        // fresh start without a stale cache hit.
        QGPlayerVodUtil.vodStartTime = 0L
        mHitDiskCache = false
    }

    /**
     * Any view that is not a QGPlayerView is logged and ignored. With an existing player, config
     * is re-initialised on that player rather than creating a new one.
     */
    override fun setPlayerView(playerView: View) {
        if (playerView is QGPlayerView) {
            qgPlayerView = playerView
            if (livePlayer == null) {
                createPlayer()
            } else {
                config.onPlayerInit(livePlayer)
            }
            livePlayer?.setPlayerView(playerView)
        } else {
            GLog.e(TAG, "setPlayerView error view")
        }
    }

    /**
     * Releases and drops the player along with the view, so a later getVideoContainer or
     * setPlayerView builds a new player.
     */
    override fun clearPlayerView() {
        qgPlayerView = null
        livePlayer?.release()
        livePlayer = null
    }

    /**
     * Switching uses the same path as setPlayerView.
     */
    override fun switchPlayerView(playerView: View) {
        setPlayerView(playerView)
    }

    /**
     * Returns an unattached view and leaves qgPlayerView and the player untouched.
     */
    override fun newPlayerView(context: Context): View {
        return QGPlayerView(context)
    }

    /**
     * The parent handling runs first, then config moves the current player to CDN mode.
     */
    override fun onCDNConfig() {
        super.onCDNConfig()
        config.changeP2POrCDNConfig(false, livePlayer)
    }

    /**
     * The parent handling runs first, then config moves the current player to P2P mode.
     */
    override fun onP2PConfig() {
        super.onP2PConfig()
        config.changeP2POrCDNConfig(true, livePlayer)
    }

    /**
     * Returns 0f when there is no player or no download adapter.
     */
    override fun getAvgDownloadSpeed(): Float {
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorDownload) as? JaltaLorDownloadAdapter)?.let {
            return it.getAvgDownloadSpeed()
        }
        return 0f
    }
}
