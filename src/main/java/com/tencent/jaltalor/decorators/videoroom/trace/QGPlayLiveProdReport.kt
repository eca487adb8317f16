/*
 * Reports live-stream playback metrics and measures live latency. Each report* override builds a
 * ReportConfig under its own event id, adds the shared fields from configProgramAndExtras and
 * configP2PReportInfo, and sends it. Between onVideoStart and onVideoStop, onLiveDelayRecord (SEI
 * JSON timestamps) and onLiveServerDelayRecord (a raw server timestamp) compare each timestamp
 * against the application's serverTime and update running min, max, sum and count. Samples are
 * accepted only while videoStarted is true. onVideoStop emits the totals through reportLiveDelay
 * and then resets them. The properties map is filled both during SEI parsing and at report time.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.config.CloudLiveVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.VideoPlayBufferMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.VideoPlayDelayMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.VideoPlayMonitor
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.qgplayer.rtmpsdk.QGStatusError
import java.util.ConcurrentModificationException
import java.util.Properties
import org.json.JSONObject

class QGPlayLiveProdReport(config: CloudLiveVideoConfig) : QGPlayProdReport(config) {

    @Volatile
    var videoStarted: Boolean = false

    /**
     * Inclusive bounds a delay sample must fall within to be added to the average. The defaults 1
     * and 20 are replaced in init by switches 63 and 62 when those are present.
     */
    private var minDelayLimit: Long = 1
    private var maxDelayLimit: Long = 20
    /**
     * Min starts at 10000 so the first smaller sample replaces it; if no sample is below 10000,
     * 10000 is reported as the minimum.
     */
    private var minLiveDelay: Long = 10000
    private var maxLiveDelay: Long = 0
    /**
     * Holds a running sum until reportLiveDelay divides it by avgLiveCount. For example, in-range
     * samples 3, 5 and 10 give a sum of 18 and a count of 3, which reports an average of 6.
     */
    private var avgLiveDelay: Long = 0
    private var seiStartTime: Long = 0
    private var seiEndTime: Long = 0
    /**
     * While true, SEI keys other than "time" are copied into properties with a "sei_" prefix.
     */
    private var isFirstSei: Boolean = true
    private var avgLiveCount: Long = 0

    /**
     * Same min/max/sum/count scheme as above, fed by onLiveServerDelayRecord.
     */
    private var minLiveServerDelay: Long = 10000
    private var maxLiveServerDelay: Long = 0
    private var avgLiveServerDelay: Long = 0
    private var seiServerStartTime: Long = 0
    private var seiServerEndTime: Long = 0
    private var avgLiveServerCount: Long = 0
    private var isFirstServerSei: Boolean = true

    /**
     * Collects the SEI fields and the final metrics for the live_delay_monitor event;
     * resetLiveDelay clears it.
     */
    val properties: Properties = Properties()

    val runnable: () -> Unit = { videoStarted = true }

    // 同一个 Runnable 实例，保证 removeCallbacks 能移除 postDelayed 的任务
    private val startRunnable = Runnable { runnable() }

    companion object {
        const val TAG = "QGPlayLiveProdReport"
    }

    init {
        // If the switch is absent, the null result falls back to the default bound.
        var delayLimit = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(63)?.toLong()
        minDelayLimit = delayLimit ?: 1

        delayLimit = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(62)?.toLong()
        maxDelayLimit = delayLimit ?: 20

        GLog.i(TAG, "maxDelayLimit : $maxDelayLimit, minDelayLimit : $minDelayLimit")
    }

    override fun reportAvgPlayJit(cloudVideoConfig: CloudVideoConfig, avgPlayJit: Int) {
        ReportConfig.newBuilder("10010509").setPosition(avgPlayJit.toString()).setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()
    }

    /**
     * Adds the fields shared by every event here. Each flag is sent as "1" or "0": race id when
     * mPlayerType == 1, video id when mVideoPlayType == 4, algorithm id in Weex mode, and room id
     * when the current clarity uses TVESR. The clarity fields are set only when mClarifyInfo is
     * non-null, and the strategy id carries the level type only when mUsedAiSwitch is true,
     * otherwise 0.
     */
    private fun ReportConfig.Builder.configProgramAndExtras(): ReportConfig.Builder {
        return setProgramId(config.programId)
                .setExtras(bizId, config.cloudVideoResolution, config.liveAssistConfig, mVideoIspJson)
                .setRaceId(if (mPlayerType == 1) "1" else "0")
                .setVideoId(if (mVideoPlayType == 4) "1" else "0")
                .setAlgothId(if (config.isWeexMode) 1 else 0)
                .setVideoRoomId(if (config.curClarify?.useTvesr == true) "1" else "0")
                .apply {
                    mClarifyInfo?.let {
                        setExt18("${it.levelType}")
                        setRelateId(it.clarifyDesc)
                        setStrategyId(if(mUsedAiSwitch) it.levelType.toLong() else 0)
                    }
                }
    }

    /**
     * Puts the video mode and three P2P flags into the gift, gift-package, game and match fields.
     */
    private fun ReportConfig.Builder.configP2PReportInfo(cloudVideoConfig: CloudVideoConfig): ReportConfig.Builder {
        return this.setGiftId(cloudVideoConfig.videoMode.toString()).setGiftPackageId(if (cloudVideoConfig.useP2P) "1" else "0")
                .setGameId(if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0").setMatchId(if (cloudVideoConfig.cloudUseP2P) "1" else "0")
    }

    /**
     * Builds JSON of the watch time per level, keyed "L<level>", keeping only positive times;
     * levels 2→30 and 3→0 give {"L2":30}. If no level has a positive time, it falls back to one
     * entry for the start level holding curPlayDuration.
     */
    private fun ReportConfig.Builder.configWatchTimeDetail(): ReportConfig.Builder {
        val obj: JSONObject
        obj = JSONObject()
        var isEmpty = true
        val size = mPlayTimeInLevel.size()
        for (i in 0 until size) {
            // Iteration is by index, so a size change mid-loop would shift entries; it fails fast
            // instead.
            if (size != mPlayTimeInLevel.size()) {
                throw ConcurrentModificationException()
            }
            val watchTime = mPlayTimeInLevel.valueAt(i)
            if (watchTime > 0) {
                obj.put("L${mPlayTimeInLevel.keyAt(i)}", watchTime)
                isEmpty = false
            }
        }
        if (isEmpty) {
            obj.put("L${mStartLevelType}", curPlayDuration)
        }

        return this.setExt22(obj.toString(0))
    }

    /**
     * Sends event 10010507, then the same session totals to VideoPlayMonitor.
     */
    override fun reportPlayTime(cloudVideoConfig: CloudVideoConfig, duration: Long, finalVideoBitrate: Long, finalAudioBitrate: Long, error: Boolean, statusError: QGStatusError?) {

        // The video-duration field is 0 only for software decoding when videoMode is not 1;
        // otherwise it is 1.
        val durationValue = ReportConfig.newBuilder("10010507").setTraceId(config.traceId)
                .setPosition(duration.toString()).setVideoDuration(if (cloudVideoConfig.videoMode != 1 && !cloudVideoConfig.isHardwareDecode) 0 else 1)
                .setNewsId(finalVideoBitrate.toString()).setTeamId(finalAudioBitrate.toString())
                .setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0")
                .configProgramAndExtras()
                .configP2PReportInfo(cloudVideoConfig)
                .configWatchTimeDetail()
        durationValue.report()

        // A null statusError is reported as error type 0, an empty message, and codes of -1.
        val errorType = statusError?.errorType ?: 0
        val errorMsg = statusError?.message ?: ""
        val errorCode = statusError?.mainErrorCode ?: -1
        val subErrorCode = statusError?.subErrorCode ?: -1

        val monitor = VideoPlayMonitor.getPlayMonitor(cloudVideoConfig)
        // DNS cost and retry count are always sent as 0 here.
        monitor.putInt("dns_cost_time", 0)
        monitor.putInt("first_buffer_time", mFirstBufferTime)
        monitor.putInt("play_buffer_cnt", curPlayBufferTime.toLong())
        monitor.putInt("play_buffer_total_time", (totalBufferTime / 1000).toLong()) // 转换成秒
        // Integer division truncates, so a duration of 1999 becomes 1.
        monitor.putInt("play_total_time", duration / 1000)
        monitor.putInt("avg_bitrate", avgBitrate)
        monitor.putInt("avg_fps", avgFps.toLong())
        monitor.putInt("retry_times", 0)
        monitor.putInt("low_fps_total_time", mFpsTotalLowDuration.toLong())
        monitor.putInt("error_occur", if (error) 1 else 0)
        monitor.putInt("error_type", errorType.toLong())
        monitor.putInt("main_code", errorCode.toLong())
        monitor.putInt("sub_code", subErrorCode.toLong())
        monitor.putString("error_msg", errorMsg)
        monitor.exec()
    }

    override fun reportReBufferTimePerPlay(cloudVideoConfig: CloudVideoConfig) {
        ReportConfig.newBuilder("10010512").setPosition(curPlayBufferTime.toString()).setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()
    }

    override fun reportFpsTotalLowDuration(cloudVideoConfig: CloudVideoConfig, fpsLowRate: Double) {
        ReportConfig.newBuilder("10010516").setFlagInfo(fpsLowRate.toString()).setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()
    }

    override fun reportFirstBufferTime(cloudVideoConfig: CloudVideoConfig) {
        // Content "1" marks the first buffer; the buffer monitor is also told this is the first
        // one.
        ReportConfig.newBuilder("10010506").setPosition(mFirstBufferTime.toString()).setContent("1").setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()

        VideoPlayBufferMonitor.doAction(cloudVideoConfig, mFirstBufferTime, true)
    }

    override fun reportReBufferDuration(cloudVideoConfig: CloudVideoConfig, duration: Long) {
        // Unlike reportFirstBufferTime, the first-buffer mark here comes from isFirstBuffering.
        ReportConfig.newBuilder("10010506").setPosition(duration.toString()).setContent(if (isFirstBuffering) "1" else "0").setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()

        VideoPlayBufferMonitor.doAction(cloudVideoConfig, duration, isFirstBuffering)
    }

    override fun reportAvgBitrate(cloudVideoConfig: CloudVideoConfig, avgBitrate: Int) {
        ReportConfig.newBuilder("10010510").setPosition(avgBitrate.toString()).setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()
    }

    override fun reportAvgFps(cloudVideoConfig: CloudVideoConfig, avgFps: Int) {
        ReportConfig.newBuilder("10010511").setPosition(avgFps.toString()).setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0").configProgramAndExtras().configP2PReportInfo(cloudVideoConfig).report()
    }

    override fun reportPlayError(hasStarted: Boolean, errorCode: Int, cloudVideoConfig: CloudVideoConfig) {
        // Position says whether playback had started; the FLV URL and server IP go into the url
        // and trace-id fields.
        ReportConfig.newBuilder("10010508").setPosition(if (hasStarted) "1" else "0").setLeagueId(if(cloudVideoConfig.lowBitrate) "1" else "0")
                .apply {
                    setUrl(cloudVideoConfig.flvUrl)
                    setTraceId(cloudVideoConfig.svrIp)
                }
                .configProgramAndExtras()
                .configP2PReportInfo(cloudVideoConfig)
                .report()
    }

    override fun reportVodClarifyDetail(cloudVideoConfig: CloudVideoConfig) {

    }

    /**
     * Statistics are reset before sampling is enabled. With a UI handler the flag turns on only
     * after 200 ms, so samples arriving in that window are dropped; without one it turns on at
     * once.
     */
    override fun onVideoStart(config: CloudVideoConfig) {
        super.onVideoStart(config)
        resetLiveDelay()
        if (BaseApplication.sUiHandler == null) {
            videoStarted = true
        } else {
            BaseApplication.sUiHandler.postDelayed(startRunnable, 200L)
        }
    }

    /**
     * Order matters: clearing the flag stops new samples, and removing the pending runnable keeps
     * a stop within 200 ms of start from re-enabling them. Reporting must come before the reset,
     * because the reset zeroes the values being reported.
     */
    override fun onVideoStop(config: CloudVideoConfig) {
        super.onVideoStop(config)
        videoStarted = false
        BaseApplication.sUiHandler?.removeCallbacks(startRunnable)
        reportLiveDelay(config)
        resetLiveDelay()
    }

    /**
     * Returns early when neither counter has samples. It divides the sums in place, so calling it
     * twice without a reset would divide again. The properties map carries only the SEI-based
     * client figures; the server figures go only to VideoPlayDelayMonitor.
     */
    fun reportLiveDelay(config: CloudVideoConfig) {
        DLog.i(TAG, "reportLiveDelay avgLiveCount:" + avgLiveCount)

        if (avgLiveCount <= 0 && avgLiveServerCount <= 0) {
            return
        }
        if (avgLiveCount > 0) {
            avgLiveDelay /= avgLiveCount
        }
        if (avgLiveServerCount > 0) {
            avgLiveServerDelay /= avgLiveServerCount
        }
        properties.put("sei_start_time", seiStartTime)
        properties.put("sei_end_time", seiEndTime)
        properties.put("max_delay", maxLiveDelay)
        // If only server samples exist, min_delay is still reported as the 10000 sentinel.
        properties.put("min_delay", minLiveDelay)
        properties.put("avg_delay", avgLiveDelay)
        properties.put("anchor_id", config.anchorId)
        properties.put("low_bitrate", if(config.lowBitrate) "1" else "0")
        properties.put("p2p", if(config.p2pProxyUrlSuccess) "1" else "0")
        properties.put("stream_type", config.videoMode.toString())
        properties.put("player_type", if (mPlayerType == 1) "1" else "0")
        properties.put("cur_definition", config.tempCurSwitchClarify?.levelType ?: 0)
        properties.put("highest_definition", config.getHighestClarify()?.levelType ?: 0)
        properties.put("buffer_strategy", if(config.p2pProxyUrlSuccess) config.cloudVideoModeByP2P else config.cloudVideoMode)

        GLog.i(TAG, "avgLiveCount : $avgLiveCount, cost time : " + (seiEndTime - seiStartTime))

        // The copy is what goes to mtaEvent, so the clear() in resetLiveDelay does not empty the
        // object handed to it.
        val properties2 = properties.clone() as Properties

        printMtaData(properties2)

        ReportUtil.mtaEvent("live_delay_monitor", properties2)
        VideoPlayDelayMonitor.doAction(config, minLiveDelay, avgLiveDelay, maxLiveDelay, avgLiveCount, minLiveServerDelay, avgLiveServerDelay, maxLiveServerDelay, avgLiveServerCount)
    }

    /**
     * For the "time" key the delay is serverTime minus the SEI timestamp: serverTime 1005 and time
     * 1000 give 5, which falls within 1..20 and is averaged. Min and max are updated even for
     * samples outside the limits, including negative ones.
     */
    override fun onLiveDelayRecord(seiJson: String) {
        if (!videoStarted) {
            return
        }

        try {
            val obj = JSONObject(seiJson)
            val seiPos = obj.keys()
            while (seiPos.hasNext()) {
                val key = seiPos.next()
                val value = obj.getString(key)
                // 这里单独上报服务器时间戳，其他下发的字段拼接到mta里面
                if ("time" == key) {
                    // A non-numeric time throws here and is caught below; keys handled earlier in
                    // the same object keep their effects.
                    seiEndTime = value.toLong()
                    if (seiStartTime <= 0) {
                        seiStartTime = seiEndTime
                    }
                    val delayTime = BaseApplication.getBaseApplication().serverTime - seiEndTime
                    if (minDelayLimit <= delayTime && maxDelayLimit >= delayTime) {
                        avgLiveDelay += delayTime
                        avgLiveCount++
                    }
                    if (delayTime < minLiveDelay) {
                        minLiveDelay = delayTime
                    }
                    if (delayTime > maxLiveDelay) {
                        maxLiveDelay = delayTime
                    }
                } else {
                    if (isFirstSei) {
                        properties.put("sei_$key", value)
                    }
                }
            }
            // Becomes false after the first SEI object that has any key; an empty object leaves it
            // true. So only the first non-empty SEI contributes its extra fields.
            isFirstSei = isFirstSei && obj.length() <= 0
        } catch (e: Exception) {
            GLog.e(TAG, "parse seiJson error")
            e.printStackTrace()
        }
    }

    /**
     * Mirrors the "time" handling in onLiveDelayRecord, using separate server accumulators.
     */
    override fun onLiveServerDelayRecord(serverTime: Long) {
        if (!videoStarted) {
            return
        }

        seiServerEndTime = serverTime
        if (seiServerStartTime <= 0) {
            seiServerStartTime = seiServerEndTime
        }
        val delayTime = BaseApplication.getBaseApplication().serverTime - seiServerEndTime
        if (minDelayLimit <= delayTime && maxDelayLimit >= delayTime) {
            avgLiveServerDelay += delayTime
            avgLiveServerCount++
        }
        if (delayTime < minLiveServerDelay) {
            minLiveServerDelay = delayTime
        }
        if (delayTime > maxLiveServerDelay) {
            maxLiveServerDelay = delayTime
        }

        if (serverTime > 0) {
            isFirstServerSei = true // 首次
        } else {
            isFirstServerSei = false // 非首次
        }
    }

    /**
     * Restores the sentinel starting values; it is called on both start and stop.
     */
    private fun resetLiveDelay() {
        DLog.i(TAG, "resetLiveDelay")
        maxLiveDelay = 0
        minLiveDelay = 10000
        avgLiveDelay = 0
        avgLiveCount = 0
        seiStartTime = 0
        seiEndTime = 0

        maxLiveServerDelay = 0
        minLiveServerDelay = 10000
        avgLiveServerDelay = 0
        avgLiveServerCount = 0
        seiServerStartTime = 0
        seiServerEndTime = 0

        properties.clear()
        isFirstSei = true
        isFirstServerSei = true
    }

    /**
     * Logs each key-value pair, each one followed by ", ".
     */
    private fun printMtaData(properties: Properties) {
        val message = StringBuilder()
        for (key in properties.keys) {
            message.append("$key : ")
            message.append(properties.get(key))
            message.append(", ")
        }
        GLog.i(TAG, "$message")
    }
}
