/*
 * Drives a cloud stream player (P2PLivePlayer) from a CloudVideoConfig, which it reads and updates
 * as playback runs. startPlay and every reOpen path end in start(seek), which may first fetch a
 * fresh play URL, then startInner rewrites the URL, configures the player's adapters, arms a
 * first-I-frame watchdog and starts the player. Subclasses own livePlayer, fill rect, implement
 * getAvgDownloadSpeed and onSetPlayListener, and forward player events to handleVideoPrepare,
 * handleBufferingStart, handleNetworkError, handleHwAccelerationFail and onReceiveFirstIFrame.
 * videoPlayStatus carries the play status number and two flags: flag 1 is set by reOpen and
 * cleared when the video is prepared, and flag 2 lets only one play result be reported per start.
 */
package com.tencent.jaltalor.decorators.videoroom.player

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.config.CloudLiveVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVodVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.status.VideoPlayStatus
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.NullQualityMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor
import com.tencent.jaltalor.decorators.videoroom.utils.increaseHevcErrorNum
import com.tencent.jaltalor.decorators.videoroom.utils.getReplayUrl
import com.tencent.jaltalor.decorators.videoroom.utils.getClarifyLevel
import com.tencent.jaltalor.decorators.videoroom.utils.compareClarifyLevel
import com.tencent.jaltalor.decorators.videoroom.utils.reportVideoPlayResult
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.util.EnterRoomTrace
import com.tencent.jaltalor.helper.util.PlayInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TVKVideoInfoHelper
import com.tencent.jaltalor.kotlin.extensions.findByType
import com.tencent.jaltalor.presentation.widget.video.player.AdapterKey
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.jaltalor.presentation.widget.video.player.JaltaLorSwitchAdapter
import com.tencent.jaltalor.presentation.widget.video.player.JaltaLorTvesrAdapter
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener
import com.tencent.qgplayer.rtmpsdk.QGMediaStream
import com.tencent.qgplayer.rtmpsdk.QGStatusError

import io.reactivex.disposables.Disposable

import java.io.File
import java.net.URL

/**
 * Also serves as the player's config listener, which records whether the P2P proxy URL is in use,
 * and as the Runnable that mainHandler posts as the first-I-frame watchdog.
 */
abstract class CloudVideoPlayerDelegate(var config: CloudVideoConfig) : IVideoPlayerDelegate, P2PLivePlayer.ConfigListener, Runnable {
    companion object {
        private const val TAG = "CloudVideoPlayerDelegate"

        /**
         * buildQuick swaps a host that starts with a tag constant for the matching quick host, and
         * checks the 264 tag first; a host that matches neither tag is left as it is.
         */
        const val CHECK_QUICK_264 = "3954-quic.liveplay.myqcloud.com"

        const val CHECK_QUICK_265 = "265-3954-quic.liveplay.myqcloud.com"

        const val CHECK_QUICK_264_TAG = "3954"

        const val CHECK_QUICK_265_TAG = "flv265-3954"
    }

    /**
     * Assigned by subclasses; while it is null, nearly every operation here does nothing or
     * returns a default.
     */
    protected var livePlayer: P2PLivePlayer? = null

    /**
     * Holds the play status number that isPlaying, isPausing and isPrepared compare, plus flags 1
     * and 2 described above.
     */
    protected var videoPlayStatus = VideoPlayStatus()

    protected var debugView: TextView? = null

    /**
     * Filled by subclasses; getVideoSize returns this same instance, and captureFrame refuses to
     * capture while it is empty.
     */
    protected var rect: Rect = Rect()

    protected var isVideoRendered = false

    protected var qualityMonitor: QualityMonitor = NullQualityMonitor()

    /**
     * Cleared on each start and set by onReceiveFirstIFrame; run() reads it when the watchdog
     * fires.
     */
    private var hasReceiveFirstIFrame = false

    private var isCurPlaySupportTvesr = false

    /**
     * Kept so that startInner can apply the last requested factor again to each new stream.
     */
    private var sharpFactor = 0f

    /**
     * Bound to the looper of the thread that builds the delegate; the watchdog is posted here and
     * removed in onReceiveFirstIFrame, onStop and onDestroy.
     */
    private val mainHandler = Handler(Looper.myLooper())

    /**
     * Pending URL lookup from start(seek); releaseTvkRequest disposes it on stop, on destroy and
     * before each new lookup, so a late result cannot restart playback.
     */
    private var tvkChangeUrlSubscription: Disposable? = null

    /**
     * Read once at construction and treated as seconds by startInner.
     */
    private val blackCheckTime = GrayFeaturesConfigManager.getInstance().getConfigIntValue("egame_httpdns_config", "black_check_delay")

    override fun startPlay() {
        GLog.i(TAG, "startPlay,flvUrl=${config.flvUrl},videoPlayType=${config.videoPlayType}")
        // Replay configs skip recording a reopen seek; otherwise the seek that recordReopenSeek
        // stores is applied later by handleVideoPrepare through fetchReopenSeek.
        if (!config.fetchIsReplay()) {
            config.recordReopenSeek()
        }
        start()
    }

    /**
     * Chooses the start position: any config that is not a CloudVodVideoConfig starts at 0, a
     * replay VOD config starts at 0, and any other VOD config starts at its videoProgress, so a
     * progress of 42.7 gives a seek of 42.
     */
    private fun start() {
        start(
                when {
                    config !is CloudVodVideoConfig -> 0
                    (config as CloudVodVideoConfig).isReplay -> 0
                    else -> (config as CloudVodVideoConfig).videoProgress.toInt()
                }
        )
    }

    /**
     * When a URL change is needed and a play id exists, the old lookup is released and a new one
     * is started at the current clarity level, or level 3 if none is set. On success the config is
     * updated first, so startInner reads the new URL. On failure the error goes through
     * handleNetworkError(0) instead of starting.
     */
    private fun start(seek: Int) {
        if (config.needChangeTvkUrl && !TextUtils.isEmpty(config.tvkPlayId)) {
            releaseTvkRequest()
            tvkChangeUrlSubscription = TVKVideoInfoHelper.startGetTvkVideoInfo(config.tvkPlayId, config.videoPlayType,
                    (config.curClarify?.levelType ?: 3)).subscribe({ playInfo: PlayInfo ->
                config.updateTVKPlayInfo(playInfo)
                startInner(seek)
            }, { t ->
                GLog.e(TAG, "start play error, get tvk video info（${config.tvkPlayId}） error: $t")
                handleNetworkError(0)
            })
        } else {
            startInner(seek)
        }
    }

    private fun startInner(seek: Int) {
        // The URL is rewritten in two steps, the https scheme first and then the quick host, and
        // only this local copy changes; config.flvUrl keeps its value.
        var newFlvUrl = config.flvUrl
        if (config.useHttps && !newFlvUrl.startsWith("https")) {
            newFlvUrl = newFlvUrl.replace("http", "https")
        }
        if (config.useQuick) {
            newFlvUrl = buildQuick(newFlvUrl)
        }
        GLog.i(TAG, "start flvUrl = $newFlvUrl")
        config.playProfileTrace?.initDefLimit(config.videoMode, config.isHardwareDecode)
        // An empty URL or a missing player only logs, and flag 2 stays as it was.
        if (!TextUtils.isEmpty(newFlvUrl) && livePlayer != null) {
            // Byte counters and the buffer start times are cleared so statistics cover this start
            // alone.
            config.videoDataSize = 0
            config.audioDataSize = 0
            config.secondBufferStartTimes.clear()
            config.playProfileTrace?.tracePlayStart()
            onSetPlayListener(true)
            livePlayer?.run {
                // Starting goes ahead when the player reports it is not playing or when the status
                // is 5, the value the stop and reopen paths assign, so a reopen can restart even
                // while the player still reports playing.
                if (!isPlaying || videoPlayStatus.playStatus == 5) {
                    // Flag 1 is set by both reOpen paths before they start, so a reopen keeps the
                    // start time that was recorded before it.
                    if (!videoPlayStatus.getFlag(1)) {
                        config.playProfileTrace?.setStartPlayTime()
                    }
                    handleP2P()

                    EnterRoomTrace.traceEnd("enter_open", "enter_start_play")
                    val realPlayType = getRealPlayType(newFlvUrl, config.videoPlayType)
                    qualityMonitor.markRecorder("dns_exchange_url")
                    EnterRoomTrace.traceEnd("enter_open", "enter_start_ip_play")

                    val videoMode: Int = (config as? CloudLiveVideoConfig)?.videoMode ?: 0
                    var streams = config.getMediaStream()
                    // With HTTP DNS in use, each stream's levelType, bandWidth, clarify and url
                    // are copied into new QGMediaStream objects, so the player receives fresh
                    // instances rather than the ones the config returned.
                    if (checkUrlUseHttpDns(newFlvUrl)) {
                        val streamsList = ArrayList<QGMediaStream>()
                        for (oldStream in streams) {
                            val stream = QGMediaStream()
                            stream.levelType = oldStream.levelType
                            stream.bandWidth = oldStream.bandWidth
                            stream.clarify = oldStream.clarify
                            stream.url = oldStream.url
                            streamsList.add(stream)
                        }
                        streams = streamsList.toTypedArray()
                    }

                    // A failure while enabling the stream cache is logged and does not stop
                    // playback from starting.
                    try {
                        if (isCacheStream()) {
                            val path = AppConstants.STREAM_CACHE_PATH
                            val file = File(path)
                            val pathExists = if (!file.isDirectory) file.mkdirs() else true
                            GLog.i(TAG, "enableSteamCache enable=true,path=$path,pathExists=$pathExists")
                            enableSteamCache(AppConstants.STREAM_CACHE_PATH)
                        }
                    } catch (e: Throwable) {
                        GLog.e(TAG, "enableSteamCache exception:$e")
                    }

                    val forceUseSingleStream = config.forceUseSingleStream

                    // When https is in use, useP2P is cleared; handleP2P has already run above, so
                    // this affects the config handed to startPlay and the log lines below.
                    if (config.useHttps) {
                        config.useP2P = false
                    }

                    // The watchdog delay comes from the config value in seconds, and 10 seconds is
                    // used when that value is 1 or less: 3 gives 3000 ms, and 0 gives 10000 ms.
                    val delayMillis = if (blackCheckTime > 1) blackCheckTime * 1000L else 10 * 1000L
                    mainHandler.postDelayed(this@CloudVideoPlayerDelegate, delayMillis)
                    hasReceiveFirstIFrame = false

                    // setOpenTvesr reads curClarify.useTvesr before setSharpFactor below writes
                    // its own result back into that field.
                    isCurPlaySupportTvesr = config.curClarify?.canUseTvesr ?: false
                    (getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter)?.setPlayConfig(checkUrlUseHttpDns(newFlvUrl), config.directConnect)
                    (getAdapterByKey(AdapterKey.JaltaLorTvesr) as? JaltaLorTvesrAdapter)?.setEnableTvesr(isCurPlaySupportTvesr)
                    (getAdapterByKey(AdapterKey.JaltaLorTvesr) as? JaltaLorTvesrAdapter)?.setOpenTvesr(config.curClarify?.useTvesr ?: false)
                    // The stored factor is applied again only after isCurPlaySupportTvesr is
                    // updated, so it follows the new clarity's Tvesr support.
                    this@CloudVideoPlayerDelegate.setSharpFactor(sharpFactor)
                    // Inside this run block the unqualified startPlay resolves to the player's
                    // method, since the player is the innermost receiver.
                    val result = startPlay(newFlvUrl, realPlayType, seek, config, videoMode, streams, forceUseSingleStream)
                    config.playProfileTrace?.onVideoStart(config)
                    // Mute is applied again after starting, so a restarted stream keeps the mute
                    // state stored in the config.
                    if (config.isMute) {
                        setMute(true)
                    }
                    GLog.i(TAG, "startPlay , curClarify : ${config.curClarify ?: "null"}")
                    GLog.i(TAG, "startPlay , cloudUseP2P : ${config.useP2P} , result : $result" +
                            ", supportTvesr:${isCurPlaySupportTvesr}， sharpFactor:${sharpFactor}")
                } else {
                    GLog.e(TAG, "live player status error")
                }
            }
            // Clearing flag 2 after each start lets the next prepare or network error report
            // exactly one play result.
            videoPlayStatus.setFlag(false, 2)
        } else {
            GLog.e(TAG, "livePlayer or flvUrl is null,flvUrl=$newFlvUrl")
        }
    }

    private fun buildQuick(flvUrl: String): String {
        val url = URL(flvUrl)
        val host = url.host
        return when {
            host.startsWith(CHECK_QUICK_264_TAG) -> flvUrl.replace(host, CHECK_QUICK_264)
            host.startsWith(CHECK_QUICK_265_TAG) -> flvUrl.replace(host, CHECK_QUICK_265)
            else -> flvUrl
        }
    }

    /**
     * Enabled only when the gray config value is exactly "true". The anchor list "all" matches
     * every anchor, while an empty list or an anchorId of 0 or less matches none. Otherwise the id
     * must appear as a substring, so the list "123,456" matches anchorId 456.
     */
    private fun isCacheStream(): Boolean {
        val grayFeaturesConfigManager = GrayFeaturesConfigManager.getInstance()
        val enableCacheStream = grayFeaturesConfigManager.getConfigValue("save_live_stream", "enable_stream_cache")
        GLog.i(TAG, "isCacheStream enableCacheStream=$enableCacheStream")
        if (TextUtils.equals(enableCacheStream, "true")) {
            val anchorId = grayFeaturesConfigManager.getConfigValue("save_live_stream", "cache_anchor_id")
            return when {
                TextUtils.equals(anchorId, "all") -> true
                TextUtils.isEmpty(anchorId) -> false
                config.anchorId <= 0 -> false
                anchorId.indexOf(config.anchorId.toString()) >= 0 -> true
                else -> false
            }
        }
        return false
    }

    /**
     * Any config that is not a CloudVideoConfig is ignored, so the delegate keeps its current
     * config.
     */
    override fun notifyConfigChange(videoConfig: VideoConfig) {
        if (videoConfig is CloudVideoConfig) {
            this.config = videoConfig
        }
    }

    /**
     * Type 4 resumes in place; inside run, resume() resolves to the player's method. Every other
     * type restarts through start(), which picks the seek again from the config.
     */
    override fun resume() {
        livePlayer?.run {
            if (config.videoPlayType == 4) {
                resume()
            } else {
                this@CloudVideoPlayerDelegate.start()
            }
            videoPlayStatus.playStatus = 3
        }
    }

    override fun pauseDownload() {

    }

    override fun reset() {
        (debugView?.parent as? ViewGroup)?.removeView(debugView)
        debugView = null
    }

    override fun startPlayTimer() {

    }

    override fun cancelPlayTimer() {

    }

    /**
     * The stop overloads fill in defaults step by step: needReport true, then no listener, then
     * error false and no status error.
     */
    override fun stopPlay(clearLastFrame: Boolean) {
        stopPlay(clearLastFrame, true)
    }

    override fun stopPlay(clearLastFrame: Boolean, needReport: Boolean) {
        stopPlay(clearLastFrame, needReport, null)
    }

    fun stopPlay(clearLastFrame: Boolean, needReport: Boolean, stopListener: IQGPlayerStopListener?) {
        stopPlay(clearLastFrame, needReport, false, stopListener)
    }

    fun stopPlay(clearLastFrame: Boolean, needReport: Boolean, error: Boolean, stopListener: IQGPlayerStopListener?, statusError: QGStatusError? = null) {
        // The average download speed is recorded before tracePlayEnd so that the end trace can
        // include it.
        livePlayer?.run {
            // 清空第二次拿次的时间
            config.secondBufferStartTimes.clear()
            // 设置真实的下载速度
            config.playProfileTrace?.setRealDownloadSpeed(getAvgDownloadSpeed().toFloat())
            config.playProfileTrace?.tracePlayEnd(config, error, needReport, statusError)
            // 停止Profile Trace
            config.playProfileTrace?.traceBufferingEnd(config, needReport)

            val performanceMontior = config.performanceMontior
            //如果Hevc硬解码是上报播放硬解码性能的，在这里判断一下上报
            if (performanceMontior != null && performanceMontior.isPerformanceOver() && needReport) {
                config.playProfileTrace?.reportHevc265SoftError(config.videoMode, config.useP2P, config.p2pProxyUrlSuccess, config.isHasConfData, config.curClarify?.useTvesr ?: false)
            }

            // The play listener is detached before the player is stopped, and the status is set to
            // 5 first, so events raised while stopping see the stopped state.
            onSetPlayListener(false)

            videoPlayStatus.playStatus = 5
            // This two-argument stopPlay resolves to the player's method, not to one of the
            // delegate's overloads.
            stopPlay(clearLastFrame, stopListener)
            config.playProfileTrace?.onVideoStop(config)
            isVideoRendered = false

        }
        // These steps run even when there is no player, so the duration is reset and the pending
        // URL lookup is always disposed.
        config.resetDuration()
        cancelPlayTimer()

        releaseTvkRequest()
    }

    /**
     * Returns true when a player exists. Type 4 pauses in place with status 4; any other type is
     * fully stopped with a report, and the adapter is told the video stopped.
     */
    override fun pause(): Boolean {
        cancelPlayTimer()
        livePlayer?.run {
            if (config.videoPlayType == 4) {
                videoPlayStatus.playStatus = 4
                pause()
            } else {
                videoPlayStatus.playStatus = 5
                this@CloudVideoPlayerDelegate.stopPlay(false, true)
                config.adapter?.onVideoStop(config.playerType)
            }
            return true
        }
        return false
    }

    override fun controlPtsPost(isPostPts: Boolean) {
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter)?.controlPtsPost(isPostPts)
    }


    override fun isPlaying(): Boolean {
        // A player that reports playing still counts as not playing while the status is 4 or 5.
        return livePlayer?.isPlaying == true && videoPlayStatus.playStatus != 4 && videoPlayStatus.playStatus != 5
    }

    override fun isPausing(): Boolean {
        return videoPlayStatus.playStatus == 4
    }

    override fun seekTo(seekPosition: Int) {
        GLog.i(TAG, "seekPosition= $seekPosition")
        // The seeking trace starts before the seek is issued, even when no player exists.
        config.playProfileTrace?.traceSeekingStart()
        livePlayer?.seek(seekPosition)
    }

    override fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?) {
        reOpen(seek, clarifyInfo, false, 0)
    }

    override fun reOpen(seek: Int, playUrl: String) {
        reOpen(seek, playUrl, false, null)
    }

    /**
     * Stops with a report and sets status 5 so that startInner will start again. A tempVideoMode
     * of 0 or 1 becomes the videoMode and is then set to -1000, so it is used only once. An empty
     * playUrl keeps the current flvUrl, which is how onResume restarts the same stream.
     */
    override fun reOpen(seek: Int, playUrl: String, isReplay: Boolean, oldClarifyInfo: ClarifyInfo?) {
        config.adapter?.onVideoReopen(config.playerType, playUrl)

        stopPlay(false, needReport = true)
        videoPlayStatus.playStatus = 5

        GLog.i(TAG, "videoMode : ${config.videoMode} , tempVideoMode : ${config.tempVideoMode}")
        if (config.tempVideoMode == 0 || config.tempVideoMode == 1) {
            config.videoMode = config.tempVideoMode
            config.tempVideoMode = -1000
        }
        config.tempCurSwitchClarify = config.curClarify

        if (isReplay) {
            if (!Checker.isEmpty(playUrl)) {
                config.flvUrl = playUrl
                GLog.i(TAG, "reopen, flvUrl=${config.flvUrl}")
            }
        } else {
            if (!TextUtils.isEmpty(playUrl)) {
                val originalClarity = oldClarifyInfo?.levelType ?: -1
                val switchedClarity = config.curClarify?.levelType ?: -1
                // The switch is reported only when both levels are known and differ: an old level
                // of 2 and a new level of 4 reports position "2" and content "4".
                if (originalClarity != -1 && switchedClarity != -1 && originalClarity != switchedClarity) {
                    GLog.i(TAG, "switch clarify, origin = $originalClarity,switch=$switchedClarity")
                    ReportConfig.newBuilder("10010515").setAnchorId(config.anchorId)
                            .setFlagInfo(compareClarifyLevel(originalClarity, switchedClarity).toString())
                            .setPosition(originalClarity.toString())
                            .setContent(switchedClarity.toString())
                            .report()
                }
                config.flvUrl = playUrl
                GLog.i(TAG, "reopen, flvUrl=${config.flvUrl}")
            }
        }

        // Flag 1 marks the reopen until handleVideoPrepare clears it; while it is set,
        // handleBufferingStart does nothing and startInner keeps the earlier start time.
        videoPlayStatus.setFlag(true, 1)

        start(seek)
    }

    /**
     * Picks a URL and codec for the given clarity, then hands off to a string reOpen. With a null
     * clarity the URL stays empty, so the current flvUrl is restarted through the public overload.
     */
    override fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?, isReplay: Boolean, switchStrategy: Int) {

        GLog.i(TAG, "reopen seek=$seek,clarifyInfo:${clarifyInfo?.toString() ?: ""}isReplay=$isReplay")

        var reopenUrl = ""
        var newSeek = seek
        config.prepareTraceReport(isReplay)
        val oldClarifyInfo = config.curClarify
        // curClarify and the trace bitrates are updated before the URL checks, so a replay with no
        // H.264 replay URL returns with the new clarity already stored and nothing reopened.
        if (clarifyInfo != null) {
            config.playProfileTrace?.setSrcBitRate(clarifyInfo.bitrate.toLong())
            if (switchStrategy != 0) {
                config.playProfileTrace?.setSrcOrgBitRate(clarifyInfo.bitrate.toLong())
            }
            config.curClarify = clarifyInfo
            if (isReplay) {
                if (Checker.isEmpty(clarifyInfo.clarifyH264ReplayUrl)) {
                    return
                }
                // The seek is built into the replay URL, and newSeek becomes 0 so the position is
                // not applied a second time.
                reopenUrl = getReplayUrl(clarifyInfo.clarifyH264ReplayUrl, seek)

                config.tempVideoMode = 0
                newSeek = 0
            } else {

                //优先选择硬解
                if (CloudVideoConfig.sIsCanPlayHevc && !Checker.isEmpty(clarifyInfo.clarifyH265Url) && clarifyInfo.isHevcHardCodec) {
                    reopenUrl = clarifyInfo.clarifyH265Url
                    config.tempVideoMode = 1
                    config.tempIsHardwareDecode = true

                } else if (!Checker.isEmpty(clarifyInfo.clarifyH265Url) && !clarifyInfo.isHevcHardCodec && config.canUseH265SoftDecode()) {
                    //当然硬解走不了的情况,软解也是其中一种选择
                    reopenUrl = clarifyInfo.clarifyH265Url
                    config.tempVideoMode = 1
                    config.tempIsHardwareDecode = false
                } else {
                    //如果上面的情况都走不了,h264兜底
                    reopenUrl = clarifyInfo.clarifyH264Url
                    config.tempVideoMode = 0
                }
            }
            config.videoBitRate = clarifyInfo.bitrate
        }

        if (clarifyInfo == null) {
            reOpen(newSeek, reopenUrl, isReplay, oldClarifyInfo)     //兼容逻辑, 退出重进的时候,没有码率的概念
        } else {
            // A levelType of 100 is replaced by the level that getClarifyLevel derives from the
            // H.264 URL before it is passed to initClarify.
            var originalClarity = clarifyInfo.levelType
            if (originalClarity == 100) {
                originalClarity = getClarifyLevel(clarifyInfo.clarifyH264Url, config)
            }
            reOpen(newSeek, reopenUrl, isReplay, switchStrategy, originalClarity, oldClarifyInfo)
        }
        clarifyInfo?.run {
            config.playProfileTrace?.setClarifyInfo(this)
        }
    }

    /**
     * Same flow as the public string reOpen, with more steps: the switch is marked as user-driven,
     * tempIsHardwareDecode becomes the decode mode, the trace limits and clarity are set up before
     * starting, and the reopen seek is recorded before the URL changes.
     */
    private fun reOpen(seek: Int, playUrl: String, isReplay: Boolean, switchStrategy: Int, clarityLevelType: Int, oldClarifyInfo: ClarifyInfo?) {
        config.prepareTraceReport(isReplay)
        config.adapter?.onVideoReopen(config.playerType, playUrl)

        stopPlay(false, needReport = true)
        videoPlayStatus.playStatus = 5
        config.playProfileTrace?.setUserSwitchedClarify(true)
        GLog.i(TAG, "videoMode : ${config.videoMode} , tempVideoMode : ${config.tempVideoMode}")
        if (config.tempVideoMode == 0 || config.tempVideoMode == 1) {
            config.videoMode = config.tempVideoMode
            config.tempVideoMode = -1000
        }
        config.tempCurSwitchClarify = config.curClarify
        config.isHardwareDecode = config.tempIsHardwareDecode
        config.playProfileTrace?.initDefLimit(config.videoMode, config.isHardwareDecode)
        config.playProfileTrace?.initClarify(config.clarifyLevelTypes, clarityLevelType)

        if (isReplay) {
            if (!Checker.isEmpty(playUrl)) {
                config.flvUrl = playUrl
                GLog.i(TAG, "reopen, flvUrl=${config.flvUrl}")
            }
        } else {
            if (!TextUtils.isEmpty(playUrl)) {
                val originalClarity = oldClarifyInfo?.levelType ?: -1
                val switchedClarity = config.curClarify?.levelType ?: -1
                if (originalClarity != -1 && switchedClarity != -1 && originalClarity != switchedClarity) {
                    GLog.i(TAG, "switch clarify, origin = $originalClarity,switch=$switchedClarity")
                    ReportConfig.newBuilder("10010515").setAnchorId(config.anchorId)
                            .setFlagInfo(compareClarifyLevel(originalClarity, switchedClarity).toString())
                            .setPosition(originalClarity.toString())
                            .setContent(switchedClarity.toString())
                            .report()
                }
                config.recordReopenSeek()
                config.flvUrl = playUrl
                GLog.i(TAG, "reopen, flvUrl=${config.flvUrl}")
            }
        }

        videoPlayStatus.setFlag(true, 1)

        start(seek)
    }


    /**
     * These callbacks reach the delegate only while switchP2PStatus has registered it as the
     * player's config listener.
     */
    override fun onCDNConfig() {
        config.p2pProxyUrlSuccess = false
    }

    override fun onP2PConfig() {
        config.p2pProxyUrlSuccess = true
    }

    /**
     * Builds the debug TextView once, and only when the adapter says the debug view is shown; the
     * adapter attaches it. Otherwise the existing view is returned, or null if none was built.
     */
    fun getOrInitDebugView(): TextView? {
        config.adapter?.run {
            val debugViewAdapter = getDebugViewAdapter()
            if (debugViewAdapter != null && debugViewAdapter.isDebugViewShow() && debugView == null) {
                val context = BaseApplication.getApplicationContext()
                val view = TextView(context)
                view.id = R.id.debug_info
                view.setTextColor(Color.RED)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat())
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                config.adapter?.getDebugViewAdapter()?.onJoinDebugView(view, params)
                debugView = view
            }
        }
        return debugView
    }

    protected fun handleDebugString(debugStr: String) {
        debugView?.run {
            text = debugStr
        }
    }

    /**
     * The P2P status changes only when the config's handleP2P returns true.
     */
    private fun handleP2P() {
        if (config.handleP2P()) {
            switchP2PStatus(config.useP2P)
        }
    }


    @JvmOverloads
    protected fun handleVideoPrepare(needTrace: Boolean = true) {
        videoPlayStatus.setFlag(false, 1)
        videoPlayStatus.playStatus = 3

        if (needTrace) {
            config.playProfileTrace?.traceBufferingEnd(config)
        }

        config.playProfileTrace?.handleBufferingEnd(config)

        if (!videoPlayStatus.getFlag(2)) {
            videoPlayStatus.setFlag(true, 2)
            reportVideoPlayResult(0, config)
        }

        if (config.fetchReopenSeek() > 0) {
            seekTo(config.fetchReopenSeek())
            config.resetReopenSeek()
        }
        config.adapter?.onVideoPrepared(config.playerType)
    }

    override fun setMute(mute: Boolean) {
        config.isMute = mute
        livePlayer?.setMute(mute)
    }

    override fun setVolumeGainRatio(gainRatio: Float) {
        livePlayer?.setVolumeGainRatio(gainRatio)
    }

    protected abstract fun getAvgDownloadSpeed(): Float

    protected abstract fun onSetPlayListener(isSet: Boolean)

    @JvmOverloads
    protected fun handleBufferingStart(needTrace: Boolean = true) {
        // 重开阶段如果出现缓冲中消息,不再执行后面的处理
        if (!videoPlayStatus.getFlag(1)) {
            config.adapter?.onVideoBufferStart(config.playerType)
            if (needTrace) {
                config.playProfileTrace?.traceBufferingStart()
            }
            // Only buffering after the first one may trigger a clarity switch
            if (config.playProfileTrace == null || !config.playProfileTrace!!.isFirstBuffering) {
                config.hasPrintNum = 0
                config.adapter?.getClarifyAdapter()?.trySwitchClarifys(config, false)
            }
        }
    }

    /**
     * wasPlaying is read before stopPlay, because stopping sets the status to 5. The failure
     * result is reported only if nothing was reported since the last start, and the stop clears
     * the last frame and is marked as an error.
     */
    protected fun handleNetworkError(errorCode: Int, statusError: QGStatusError? = null) {
        GLog.i(TAG, "handleNetworkError errCode=$errorCode")
        val reopen = videoPlayStatus.getFlag(2)
        if (!reopen) {
            videoPlayStatus.setFlag(true, 2)
            reportVideoPlayResult(-10000, config)
        }
        val wasPlaying = videoPlayStatus.playStatus == 3
        stopPlay(true, true, true, null, statusError)
        config.adapter?.onVideoError(config.playerType, 1)

        config.playProfileTrace?.tracePlayError(wasPlaying, errorCode, config)
    }

    /**
     * With a current clarity, playback reopens at 0 on its H.264 URL, or on an empty URL if that
     * is null. The shared codec flags change after that reopen, so they govern later clarity
     * choices in reOpen.
     */
    protected fun handleHwAccelerationFail(isSoftDecode: Boolean) {

        if (config.curClarify != null) {
            config.flvUrl = config.curClarify?.clarifyH264Url ?: ""
            config.tempVideoMode = 0
            reOpen(0, config.flvUrl)
        }

        //不是软解,那么就是硬解了
        if (!isSoftDecode) {

            //更新hevc解码错误数
            val errorNum = increaseHevcErrorNum()
            //检查是否能继续走硬解
            CloudVideoConfig.sIsCanPlayHevc = config.checkCanPlayHevc(errorNum)
            //增加在这里直接上报一下硬解错误数值
            config.playProfileTrace?.reportHevcError(1, config.useP2P, config.p2pProxyUrlSuccess, config.isHasConfData)
            GLog.i(TAG, "play warning hevc hw acceleration fail")

        } else {
            //软解
            CloudVideoConfig.sCanUseH265SoftDecode = false
            config.playProfileTrace?.h265SoftDecodeSwitch2H264Report(1, config.useP2P, config.p2pProxyUrlSuccess, config.isHasConfData, config.curClarify?.useTvesr ?: false)
        }

    }

    /**
     * Registers this delegate as the config listener only when P2P is on. onP2PStatusSwitch runs
     * when useP2P matches isCDNBuffer: true with true switches, while true with false does
     * nothing.
     */
    private fun switchP2PStatus(useP2P: Boolean) {
        GLog.i(TAG, "switchConfig, useP2P : $useP2P , isCDNBuffer + ${config.isCDNBuffer}")
        livePlayer?.setConfigListener(if (useP2P) this else null)
        if (useP2P && config.isCDNBuffer || !useP2P && !config.isCDNBuffer) {
            config.onP2PStatusSwitch(useP2P)
        }
    }

    /**
     * Runs only when a player exists and the diff adapter asks for a resume. Type 4 hides the
     * buffering view and resumes in place; any other type shows the buffering view and restarts
     * the current URL at 0.
     */
    override fun onResume() {
        livePlayer?:return
        val diffAdapter = config.adapter?.getDiffAdapter()
        if (diffAdapter == null || !diffAdapter.needResume()) {
            return
        }
        GLog.i(TAG, "onResume videoPlayType=${config.videoPlayType}")
        if (config.videoPlayType == 4) {
            config.adapter?.changeBufferingView(false)
            livePlayer?.resume()
        } else {
            config.adapter?.changeBufferingView(true, 3)
            reOpen(0, "")
        }
        videoPlayStatus.playStatus = 3
    }

    /**
     * Removing the watchdog keeps a stopped player from later trying a clarity switch.
     */
    override fun onStop() {
        if (config.videoPlayType == 4) {
            livePlayer?.pause()
            videoPlayStatus.playStatus = 4
        } else {
            stopPlay(false, true)
            videoPlayStatus.playStatus = 5
        }
        mainHandler.removeCallbacks(this@CloudVideoPlayerDelegate)
    }

    override fun onDestroy(stopPlayer: Boolean) {
        onDestroy(stopPlayer, true)
        mainHandler.removeCallbacks(this@CloudVideoPlayerDelegate)
    }

    /**
     * The player is released only when stopPlayer is true, while the debug view and the URL lookup
     * are cleaned up in either case.
     */
    override fun onDestroy(stopPlayer: Boolean, needReport: Boolean) {
        GLog.i(TAG, "onDestroy")
        if (stopPlayer) {
            stopPlay(true, needReport)
            videoPlayStatus.playStatus = 5

            livePlayer?.release()
        }

        debugView?.run {
            config.adapter?.getDebugViewAdapter()?.onRemoveDebugView(this)
        }

        releaseTvkRequest()
    }

    /**
     * Every status except 1 counts as prepared.
     */
    override fun isPrepared(): Boolean {
        return videoPlayStatus.playStatus != 1
    }

    override fun setEnableFetchVideoFrameExtraData(enable: Boolean) {
        if (livePlayer == null) {
            return
        }

        GLog.i(TAG, "setEnableFetchVideoFrameExtraData enable=$enable")
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter)?.setEnableFetchVideoFrameExtraData(enable)
    }

    override fun setEnableNativeNdkCrop(enable: Boolean) {
        GLog.i(TAG, "setEnableNativeNdkCrop enable : $enable")
        (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter)?.setEnableNativeNdkCrop(enable)
    }

    /**
     * The callback runs once on every path, on the calling thread, and gets null when not playing,
     * when there is no TextureView, when rect is empty, when the size is not positive, or when
     * capture throws. From API 17, dstBitmap is filled if given; otherwise a new RGB_565 bitmap of
     * width by height is created.
     */
    override fun captureFrame(width: Int, height: Int, dstBitmap: Bitmap?, callback: (Bitmap?) -> Unit) {
        if (!isPlaying()) {
            callback(null)
            return
        }
        val targetTextureView = getPlayerView()?.findByType(TextureView::class.java)
        if (targetTextureView == null || rect.isEmpty) {
            callback(null)
            return
        }
        var bitmap: Bitmap? = null
        try {
            val useDstBitmap: Bitmap? = dstBitmap
            if (targetTextureView.isAvailable && width > 0 && height > 0) {
                bitmap = if (Build.VERSION.SDK_INT >= 17) {
                    val bitmap = useDstBitmap?:Bitmap.createBitmap(targetTextureView.resources.displayMetrics, width, height, Bitmap.Config.RGB_565)
                    targetTextureView.getBitmap(bitmap)
                } else {
                    targetTextureView.getBitmap(width, height)
                }
            }
        } catch (t: Throwable) {
            GLog.e(TAG, "failed to capture bitmap", t)
        }

        callback(bitmap)
    }

    override fun getVideoSize(): Rect {
        return rect
    }

    override fun setRenderMode(mode: Int) {
        livePlayer?.renderMode = mode
    }

    /**
     * Falls back to the normal render type when there is no player or switch adapter.
     */
    override fun getRenderImplType(): Int {
        val adapter = livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter
        return adapter?.getRenderImplType() ?: VideoConstant.RENDER_TYPE_NORMAL
    }

    override fun setRenderImplType(renderImplType: Int) {
        val adapter = livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter
        adapter?.run {
            this.setRenderImplType(renderImplType)
        }
    }

    /**
     * Returns 1 when there is no player.
     */
    override fun getRenderMode(): Int = livePlayer?.renderMode ?: 1

    override fun enableSteamCache(path: String) {
        val adapter = livePlayer?.getAdapterByKey(AdapterKey.JaltaLorSwitch) as? JaltaLorSwitchAdapter
        adapter?.run {
            enableStreamCache(path)
        }
    }

    override fun setPlayerQualityMonitor(monitor: QualityMonitor) {
        qualityMonitor = monitor
    }

    override fun checkCanUseTvesr(): Boolean {
        val adapter = livePlayer?.getAdapterByKey(AdapterKey.JaltaLorTvesr) as? JaltaLorTvesrAdapter
        return adapter?.checkCanUseTvesr() ?: false
    }

    /**
     * The base version ignores the URL and uses the config flag; subclasses may override it.
     */
    open fun checkUrlUseHttpDns(url: String): Boolean {
        return config.useHttpDns
    }

    /**
     * Returns an empty string when there is no player or it has no real URL.
     */
    override fun getRealPlayUrl(): String {
        val realUrl = livePlayer?.realUrl
        return if (realUrl != null) {
            return realUrl
        } else {
            return ""
        }
    }

    /**
     * The run block only yields the delegate itself, so this removes the pending watchdog.
     */
    fun onReceiveFirstIFrame() {
        hasReceiveFirstIFrame = true
        mainHandler.removeCallbacks(this.run {
            this@CloudVideoPlayerDelegate
        })
    }

    private fun releaseTvkRequest() {
        if (tvkChangeUrlSubscription != null && tvkChangeUrlSubscription?.isDisposed == false) {
            tvkChangeUrlSubscription?.dispose()
            tvkChangeUrlSubscription = null
        }
    }

    /**
     * Fires after the startInner delay; if no first I-frame has arrived by then, the clarity
     * adapter is asked to switch with its flag set to true.
     */
    override fun run() {
        GLog.i(TAG, "receive first iFrame out of time , try switch clarify, hasReceive:$hasReceiveFirstIFrame")
        if (!hasReceiveFirstIFrame) {
            GLog.i(TAG, "receive first iFrame out of time , real try switch clarify")
            config.adapter?.run {
                getClarifyAdapter()?.trySwitchClarifys(config, true)
            }
        }
    }

    /**
     * The factor is stored in every case, but it is sent to the Tvesr adapter only when the
     * current clarity supports Tvesr; otherwise 0 is sent. The adapter's result, or false when
     * there is no adapter, becomes curClarify.useTvesr.
     */
    override fun setSharpFactor(sharpFactor: Float) {
        this.sharpFactor = sharpFactor
        val setResult:Boolean
        if (isCurPlaySupportTvesr) {
            setResult = (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorTvesr) as? JaltaLorTvesrAdapter)?.setSharpFactor(sharpFactor) ?: false
        } else {
            setResult = (livePlayer?.getAdapterByKey(AdapterKey.JaltaLorTvesr) as? JaltaLorTvesrAdapter)?.setSharpFactor(0f) ?: false
        }
        config.curClarify?.useTvesr = setResult
    }

    override fun setVodPlaySpeed(speed: Float) {
        livePlayer?.setVodPlaySpeed(speed)
    }
}
