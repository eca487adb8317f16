/*
 * Collects playback statistics for one video player and turns them into analytics events:
 * counters, timestamps and per-level play times build up through the trace*, on* and set*
 * callbacks while a stream plays. tracePlayEnd then works out duration and bitrates, calls the
 * abstract report hooks and ReportUtil.mtaEvent, and clears the per-play state. The expected order
 * is setStartPlayTime and tracePlayStart when a play begins, buffering, fps, CPU and bitrate
 * traces during it, and tracePlayEnd once at its end. CPU and fps thresholds come from
 * GetGlobalConfig switches, and initDefLimit can swap them per decoder. ProfileReportBuilder and
 * getH26XReportProperties both produce a Properties map with the same base keys and twelve ext
 * slots.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import android.os.Debug
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray

import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.EnterRoomTrace
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.qgplayer.rtmpsdk.QGStatusError

import java.util.HashMap
import java.util.Properties

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply the concrete report* hooks. Every state change happens through unsynchronized
 * fields, apart from one delayed task posted to ThreadManager's sub-thread handler in
 * traceBufferingEnd.
 */
abstract class QGPlayBaseReport(config: CloudVideoConfig) {
    /**
     * Read only by the delayed task in traceBufferingEnd, where a null value sends level 0.
     */
    protected var mClarifyInfo: ClarifyInfo? = null
    /**
     * The init block replaces this with getReportPlayerType(): 0 when config.playerType is 2,
     * otherwise 1. Reports send "1" only when it equals 1.
     */
    protected var mPlayerType = 1
    /**
     * Set through setVideoType. The value 4 makes tracePlayEnd call reportVodClarifyDetail and
     * makes the H26X events send video_type "1".
     */
    protected var mVideoPlayType = 3
    /**
     * Armed by setStartPlayTime and cleared by handleBufferingEnd. traceBufferingEnd measures the
     * first buffer time from it only while it is above 0.
     */
    private var mStartPlayTime: Long = 0
    /**
     * Set by tracePlayStart and cleared at the end of tracePlayEnd. 0 means no play is running, so
     * curPlayDuration is 0 and tracePlayEnd skips every report that needs a duration.
     */
    private var mPlayStartTime: Long = 0
    /**
     * Start of the rebuffer being timed. It stays 0 while seeking, after the first buffer ends and
     * after errors, and handleBufferingEnd counts nothing while it is 0.
     */
    private var mBufferingStartTime: Long = 0
    /**
     * Start of the current stretch in which traceVideoFps saw fps below config.minFps. It is valid
     * only while mCacheStauts is LOADING.
     */
    private var mFpsLowStartTime: Long = 0
    /**
     * handleBufferingEnd increments it for every timed rebuffer, including those of 15 s or more
     * that are not reported. tracePlayEnd sends it and sets it back to 0.
     */
    var curPlayBufferTime = 0 // 统计单次拉流过程中的卡顿次数
    /**
     * Incremented by traceCPU and cleared by tracePlayEnd, but not by reset.
     */
    private var mVideoCPUExceedLimitNum = 0 // 统计单次拉流过程中CPU超过阈值的次数
    /**
     * Incremented by traceFPS and cleared by tracePlayEnd, but not by reset.
     */
    private var mVideoFPSExceedLimitNum = 0 // 统计单次拉流过程中画面帧率低于阈值的次数
    /**
     * Stays true until traceBufferingEnd handles the first buffer end that has mStartPlayTime set.
     * While true, EnterRoomTrace steps are recorded and handleBufferingEnd ignores buffering.
     */
    var isFirstBuffering = true
    /**
     * Sum in ms of rebuffers shorter than 15 s. tracePlayEnd does not clear it; only reset does.
     */
    var totalBufferTime: Int = 0
    /**
     * Milliseconds from setStartPlayTime to the first buffer end, kept only when under 15 s.
     * tracePlayEnd reports it once and then clears it.
     */
    protected var mFirstBufferTime: Long = 0
    /**
     * Becomes "3954_" followed by config.anchorId when that id is positive, otherwise it stays
     * empty. Every report sends it as biz_id, with null sent as "".
     */
    protected var bizId: String? = ""
    /**
     * fps低于 minFps 的总时长
     */
    var mFpsTotalLowDuration = 0
    /**
     * Two-state switch between CACHESTATUS_LOADING, used while fps is below config.minFps, and
     * CACHESTATUS_PLAYING. Only the LOADING to PLAYING change adds to mFpsTotalLowDuration.
     */
    private var mCacheStauts = CACHESTATUS_PLAYING
    /**
     * The three sum and count pairs below feed integer averages. calculateAvgPlayJit,
     * calculateAvgFps and calculateAvgBitrate each clear their own pair after reporting.
     */
    private var mTotalPlayJit = 0
    private var mPlayJitNum = 0
    private var mTotalFps = 0
    private var mFpsReportNum = 0
    private var mTotalBitRate = 0
    private var mBitRateReportNum = 0
    /**
     * Incremented by traceTotalNum, sent as an ext field of the H26X events and cleared by
     * tracePlayEnd.
     */
    private var mTotalCallbackNum: Long = 0 // 统计渲染帧率出现的次数 (CB)
    /**
     * Latest string passed to setVideoISPInfo, sent unchanged as video_isp_json.
     */
    var mVideoIspJson: String? = ""
    /**
     * srcOrgBitRate is sent as srv_start_bitrate and cleared only by reset. srcBitRate is sent
     * only in the software-decode H26X events and is never cleared here.
     */
    private var srcOrgBitRate: Long = 0
    private var srcBitRate: Long = 0

    /**
     * Config given to the constructor and used for ids, resolution and adapter in every report.
     * tracePlayEnd and the buffering methods take a separate CloudVideoConfig for data sizes and
     * flags.
     */
    var config: CloudVideoConfig = config

    // CPU高占用上报阈值
    private var mVideoCPULimit = 30
    // 帧率下优化阈值
    private var mVideoFPSPercentLimit = 70
    /**
     * mVideoCPULimit, mVideoFPSPercentLimit and mVideoBufferLimit start at 30, 70 and 3000.
     * init265HardLimit or init265SoftLimit overwrite each one whose global switch is set and
     * numeric.
     */
    private var mVideoBufferLimit = 3000

    private var mVideoPushFlowFPS: Int = 0 // 主播推流帧率
    /**
     * Computed only in setPushFlowFps, as push fps times the percent limit divided by 100. It
     * stays 0 until then, so traceFPS counts nothing before that call.
     */
    private var mVideoLimitFPS: Int = 0 // 帧率上报阈值

    /**
     * Last size given to tracePixel, sent as "X*Y" in the software-decode H26X events. The default
     * is 1280*720.
     */
    private var pixelX = 1280
    private var pixelY = 720

    /**
     * AI query counters: calls, returned results, successes and the summed costTime of returned
     * results. reportAiInfo sends them and then clears them.
     */
    private var mAiQueryCount: Long = 0
    private var mAiQuerySuccessCount: Long = 0
    private var mAiQueryHasRetCount: Long = 0 // 总的返回数
    private var mAiQueryRetTimeSum: Long = 0

    /**
     * AI level changes and the upward ones among them, counted by onAiLevelChannge.
     */
    private var mAiLevelChangeCount: Long = 0
    private var mAiLevelUpCount: Long = 0

    /**
     * AI switch outcomes. Failures are also reported right away by onAiSwitchFail, and forced
     * successes are counted inside the success total.
     */
    private var mAiSwitchFailCount = 0L
    private var mAiSwitchSuccessCount = 0L
    private var mAiSwitchSuccessForceCount = 0L

    private var mLastBitrate: Int = 0

    /**
     * Denominator of bitrate_score in reportAiInfo, where 0 gives a score of 0.
     */
    private var mMaxLevelBitrate: Long = 0 // 最高清晰度的码率

    /**
     * Holds only the last value passed to setRealDownloadSpeed and is sent as avg_download_speed.
     */
    private var mDownloadAvgSpeed: Float = 0.toFloat()

    /**
     * Sent as ai_enabled by reportAiInfo.
     */
    protected var mUsedAiSwitch: Boolean = false
    /**
     * Sent as switch_clarify_by_manual and cleared by tracePlayEnd.
     */
    protected var mUserSwitchedClarify: Boolean = false // 用户是否手动切换了清晰度

    /**
     * Set by traceSeekingStart. It stops traceBufferingStart from timing, and the next
     * traceBufferingEnd only clears it and returns.
     */
    private var mSeeking: Boolean = false

    /**
     * 记录每个level的播放时长
     */
    protected val mPlayTimeInLevel = SparseArray<Long>()
    /**
     * Used by reportAiInfo when levels exist but none has recorded time.
     */
    protected var mStartLevelType: Int = 0 // 用户开播类型

    /**
     * Milliseconds since tracePlayStart, or 0 when no play is running.
     */
    val curPlayDuration: Long
        get() = if (mPlayStartTime > 0) SystemClock.elapsedRealtime() - mPlayStartTime else 0L

    /**
     * Integer average of the fps samples so far, for example 145 over 5 samples gives 29. It is 0
     * before any sample arrives and again after calculateAvgFps has cleared the sums.
     */
    val avgFps: Int
        get() {
            var avgPlayFps = 0
            if (mFpsReportNum > 0) {
                avgPlayFps = mTotalFps / mFpsReportNum
            }
            return avgPlayFps
        }

    /**
     * The division is done in Int before widening, so 4999 over 2 samples gives 2499.
     */
    val avgBitrate: Long
        get() {
            var avgPlayBirate: Long = 0
            if (mBitRateReportNum > 0) {
                avgPlayBirate = (mTotalBitRate / mBitRateReportNum).toLong()
            }
            return avgPlayBirate
        }

    /**
     * The assignments below repeat the property initializers. After them, the player type is taken
     * from config, bizId is built and the hardware-decode switch thresholds are applied as the
     * default.
     */
    init {
        this.config = config
        mPlayerType = 1
        mVideoPlayType = 3
        isFirstBuffering = true
        bizId = ""
        mCacheStauts = CACHESTATUS_PLAYING
        mVideoIspJson = ""
        mVideoCPULimit = 30
        mVideoFPSPercentLimit = 70
        mVideoBufferLimit = 3000
        pixelX = 1280
        pixelY = 720
        mPlayerType = getReportPlayerType()

        if (this.config.anchorId > 0) {
            bizId = "3954_" + this.config.anchorId
        }
        init265HardLimit()
        GLog.i(TAG, "bizId=$bizId,programId=${this.config.programId}" +
                " , inti mVideoCPULimit = $mVideoCPULimit " +
                ", mVideoFPSPercentLimit = $mVideoFPSPercentLimit" +
                " , mVideoBufferLimit = $mVideoBufferLimit")
    }

    /**
     * 描述: 添加或更新在clarifyLevel的播放时长,单位毫秒
     */
    fun addTypeLevelTime(clarifyType: Int, duration: Float) {
        // SparseArray returns null for a missing key, so a new level starts at 0.
        var playTime = mPlayTimeInLevel.get(clarifyType)
        if (playTime == null) {
            playTime = 0L
        }
        // duration is in seconds and is stored truncated to ms: 1.5 adds 1500, 0.0004 adds 0.
        playTime += (duration * 1000).toLong()
        mPlayTimeInLevel.put(clarifyType, playTime)
    }

    /**
     * 描述: 初始化当前清晰度的信息，当清晰度切换的时候就需要重新init，例如清晰度列表、开播清晰度
     */
    fun initClarify(levelList: List<Int>, playLevel: Int) {
        // Discards all earlier level times and seeds each listed level at 0. Level 100 is left
        // out, so it gets a key only through addTypeLevelTime.
        mStartLevelType = playLevel
        mPlayTimeInLevel.clear()
        for (type in levelList) {
            if(type != 100) {
                mPlayTimeInLevel.put(type, 0)
            }
        }
    }

    /**
     * Reads switch types 20, 21 and 22 in that order. A non-numeric value throws and skips the
     * switches after it, while values already parsed stay applied.
     */
    private fun init265HardLimit() {
        try {

            var switchStr = GetGlobalConfig.getInstance().getSwitchByType(20)
            if (!Checker.isEmpty(switchStr)) {
                mVideoCPULimit = Integer.parseInt(switchStr)
            }

            switchStr = GetGlobalConfig.getInstance().getSwitchByType(21)
            if (!Checker.isEmpty(switchStr)) {
                mVideoFPSPercentLimit = Integer.parseInt(switchStr)
            }

            switchStr = GetGlobalConfig.getInstance().getSwitchByType(22)
            if (!Checker.isEmpty(switchStr)) {
                mVideoBufferLimit = Integer.parseInt(switchStr)
            }
        } catch (e: Exception) {
            GLog.e(TAG, "format error")
        }
    }

    /**
     * Same as init265HardLimit but with switch types 38, 39 and 40.
     */
    private fun init265SoftLimit() {
        try {

            var switchStr = GetGlobalConfig.getInstance().getSwitchByType(38)
            if (!Checker.isEmpty(switchStr)) {
                mVideoCPULimit = Integer.parseInt(switchStr)
            }

            switchStr = GetGlobalConfig.getInstance().getSwitchByType(39)
            if (!Checker.isEmpty(switchStr)) {
                mVideoFPSPercentLimit = Integer.parseInt(switchStr)
            }

            switchStr = GetGlobalConfig.getInstance().getSwitchByType(40)
            if (!Checker.isEmpty(switchStr)) {
                mVideoBufferLimit = Integer.parseInt(switchStr)
            }
        } catch (e: Exception) {
            GLog.e(TAG, "format error")
        }
    }

    /**
     * Acts only when videoMode is 1 and does nothing for other modes. mVideoLimitFPS keeps its old
     * value until setPushFlowFps runs again, so a new percent takes effect only then.
     */
    fun initDefLimit(videoMode: Int, isHardware: Boolean, flush: Boolean = true) {
        if (videoMode == 1) {
            if (isHardware)
                init265HardLimit()
            else
                init265SoftLimit()
            if (flush) {
                // flush also clears all per-play state through reset.
                reset()
            }
        }
    }

    /**
     * Clears timing, buffering, jitter, fps, bitrate, AI and level state. It leaves the CPU and
     * fps exceed counts, mTotalCallbackNum, mCacheStauts and the thresholds unchanged. It removes
     * the level keys as well, so initClarify must run again to seed levels.
     */
    private fun reset() {
        DLog.i(TAG, "reset mPlayStartTime:$mPlayStartTime mStartPlayTime:$mStartPlayTime")
        mStartPlayTime = 0
        mPlayStartTime = 0
        mBufferingStartTime = 0
        curPlayBufferTime = 0
        isFirstBuffering = true
        totalBufferTime = 0
        mFirstBufferTime = 0
        mTotalPlayJit = 0
        mPlayJitNum = 0
        mTotalFps = 0
        mFpsReportNum = 0
        mTotalBitRate = 0
        mBitRateReportNum = 0
        mFpsTotalLowDuration = 0
        mFpsLowStartTime = 0
        srcOrgBitRate = 0
        mAiQueryCount = 0
        mAiQuerySuccessCount = 0
        mAiQueryHasRetCount = 0
        mAiQueryRetTimeSum = 0
        mAiLevelChangeCount = 0
        mAiSwitchFailCount = 0
        mAiSwitchSuccessCount = 0
        mAiSwitchSuccessForceCount = 0
        mAiLevelUpCount = 0
        mDownloadAvgSpeed = 0.toFloat()

        mStartLevelType = 0
        mPlayTimeInLevel.clear()

        mSeeking = false
    }

    fun setSrcBitRate(srcBitRate: Long) {
        this.srcBitRate = srcBitRate
    }

    fun setClarifyInfo(clarifyInfo: ClarifyInfo?) {
        mClarifyInfo = clarifyInfo
    }

    fun setSrcOrgBitRate(srcOrgBitRate: Long) {
        this.srcOrgBitRate = srcOrgBitRate
    }

    fun onAiQuery() {
        mAiQueryCount++
    }

    /**
     * costTime is summed for failed results too, so ai_query_delay_time_sum covers all returned
     * queries.
     */
    fun onAiQueryResult(success: Boolean, costTime: Long) {
        mAiQueryHasRetCount++
        if (success) {
            mAiQuerySuccessCount++
        }
        mAiQueryRetTimeSum += costTime
    }

    fun onAiLevelChannge(up: Boolean) {
        mAiLevelChangeCount++
        if (up) {
            mAiLevelUpCount++
        }
    }

    /**
     * Counts the failure and sends its own event at once, separate from the per-play summary.
     */
    fun onAiSwitchFail(src: Int?, dst: Int?, ptsDiff: Long?, downloadTime: Long?) {
        mAiSwitchFailCount++
        reportAiSwitchFail(src, dst, ptsDiff, downloadTime)
    }

    /**
     * src and dst are not used. Only the counters change.
     */
    fun onAiSwitchSuccess(src: Int?, dst: Int?, forceSwitch: Boolean) {
        mAiSwitchSuccessCount++
        if (forceSwitch) {
            mAiSwitchSuccessForceCount++
        }
    }

    fun setRealDownloadSpeed(speed: Float) {
        mDownloadAvgSpeed = speed
    }

    fun setMaxLevelBitrate(maxBitRate: Long) {
        mMaxLevelBitrate = maxBitRate
    }

    /**
     * Fills bizId only while it is still empty and anchorId is positive, so an id already built is
     * never replaced.
     */
    fun setBizId() {
        if (TextUtils.isEmpty(bizId) && this.config.anchorId > 0) {
            bizId = "3954_" + this.config.anchorId
        }
    }

    /**
     * 设置当前播放的类型，点播、直播、回放
     * @param type
     */
    fun setVideoType(type: Int) {
        mVideoPlayType = type
    }

    /**
     * 设置主播经过优化后的推流帧率
     * @param fps
     */
    fun setPushFlowFps(fps: Int) {
        mVideoPushFlowFPS = fps
        // Example: a push rate of 30 fps and a 70 percent limit give 30 * 70 / 100 = 21, so
        // traceFPS counts samples from 1 to 20.
        mVideoLimitFPS = mVideoPushFlowFPS * mVideoFPSPercentLimit / 100
        GLog.i(TAG, "mVideoPushFlowFPS = $mVideoPushFlowFPS , mVideoFPSPercentLimit = " +
                "$mVideoFPSPercentLimit , mVideoLimitFPS = $mVideoLimitFPS")
    }

    fun setUserSwitchedClarify(switch: Boolean) {
        mUserSwitchedClarify = switch
    }

    fun setEnableAiClarifySwitch(enable: Boolean) {
        mUsedAiSwitch = enable
    }

    /**
     * Arms the first-buffer timer that traceBufferingEnd reads.
     */
    fun setStartPlayTime() {
        GLog.i(TAG, "make start play time")
        mStartPlayTime = SystemClock.elapsedRealtime()
    }

    fun tracePlayStart() {
        GLog.i(TAG, "tracePlayStart")
        // Starts the play clock and drops any rebuffer start left from before. Level keys stay,
        // with their times set to 0.
        mPlayStartTime = SystemClock.elapsedRealtime()
        mBufferingStartTime = 0
        val size = mPlayTimeInLevel.size()
        for (i in 0 until size) {
            mPlayTimeInLevel.setValueAt(i, 0)
        }
    }

    /**
     * Ends one play. If tracePlayStart ran and needReport is true, it sends the play, level, AI,
     * rebuffer, low-fps and H26X reports. It then always reports the jitter, fps and bitrate
     * averages and clears the per-play state, so it is safe to call twice; the second call reports
     * nothing new.
     */
    fun tracePlayEnd(videoConfig: CloudVideoConfig, isPlayError: Boolean, needReport: Boolean, error: QGStatusError?) {
        DLog.i(TAG, "tracePlayEnd, mPlayStartTime:$mPlayStartTime mFirstBufferTime:$mFirstBufferTime needReport:$needReport")
        var duration: Long = 0
        var videoBitrate = 0L
        var audioBitrate = 0L
        if (mPlayStartTime > 0) {
            duration = SystemClock.elapsedRealtime() - mPlayStartTime
            GLog.i(TAG, "play duration time = " + duration + "ms")
            // Data size times 8 divided by ms played. For example 1,000,000 × 8 / 4000 = 2000. A
            // zero duration gives 0 instead of dividing by zero.
            videoBitrate = if (duration == 0L) 0 else videoConfig.videoDataSize * 8 / duration
            audioBitrate = if (duration == 0L) 0 else videoConfig.audioDataSize * 8 / duration
            GLog.i(TAG, "finalVideoBitrate : $videoBitrate , finalAudioBitrate :  $audioBitrate")

            // reportAiInfo reads mTotalBitRate and mFpsReportNum, so it must run before
            // calculateAvgFps and calculateAvgBitrate clear them further down.
            if (needReport) {
                reportPlayTime(videoConfig, duration, videoBitrate, audioBitrate, isPlayError, error)
                if (mVideoPlayType == 4) {
                    reportVodClarifyDetail(videoConfig)
                }
                reportAiInfo(videoConfig.videoMode)
            }

            if (curPlayBufferTime > 0 && needReport) {
                GLog.i(TAG, "mSecondBufferTimePerPlay =" + curPlayBufferTime)
                reportReBufferTimePerPlay(videoConfig)
            }

            if (mFpsTotalLowDuration > 0 && needReport) {
                // Example: 3000 ms of low fps over 40000 ms played gives 0.075, which is reported.
                // 1000 ms gives 0.025, which is not.
                val fpsLowRatio = if (duration == 0L)
                    0.0
                else
                    mFpsTotalLowDuration * 1.0 / duration
                GLog.i(TAG, "fps low onUploadLogFile, mFpsTotalLowDuration=" + mFpsTotalLowDuration
                        + ", playDuration=" + duration)
                // 卡顿时间超过5%才上报，否则不上报
                if (fpsLowRatio > 0.05) {
                    reportFpsTotalLowDuration(videoConfig, fpsLowRatio)
                }
            }

            // H.265 视频质量数据上报
            if (videoConfig.videoMode == 1 && needReport) {
                // Set when any CPU, fps or rebuffer count for this play is non-zero.
                val playWaring = mVideoCPUExceedLimitNum > 0 || mVideoFPSExceedLimitNum > 0 || curPlayBufferTime > 0

                // Hardware decode sends operate id 10000 with seven ext values. Software decode
                // sends 10004, adding native heap and runtime memory in MB, pixel size, push fps,
                // source bitrate and game id as ext8 to ext12.
                if (videoConfig.isHardwareDecode) {
                        ReportUtil.mtaEvent(JALTALOR_H26X_KEY,
                            getH26XReportProperties(
                                    10000,
                                    videoConfig.videoMode,
                                    mVideoCPUExceedLimitNum,
                                    mVideoFPSExceedLimitNum,
                                    curPlayBufferTime,
                                    this.config.programId,
                                    bizId, this.config.cloudVideoResolution, this.config.liveAssistConfig,
                                    mVideoIspJson,
                                    duration.toString(),
                                    playWaring,
                                    if (mPlayerType == 1) "1" else "0",
                                    if (mVideoPlayType == 4) "1" else "0",
                                    videoConfig.curClarify?.useTvesr ?: false,
                                    if (videoConfig.useP2P) "1" else "0",
                                    mTotalCallbackNum.toString(),
                                    if (videoConfig.p2pProxyUrlSuccess) "1" else "0",
                                    if (videoConfig.isHasConfData) "1" else "0"))
                } else {
                    ReportUtil.mtaEvent(JALTALOR_H26X_KEY,
                            getH26XReportProperties(
                                    10004,
                                    videoConfig.videoMode,
                                    mVideoCPUExceedLimitNum,
                                    mVideoFPSExceedLimitNum,
                                    curPlayBufferTime,
                                    this.config.programId,
                                    bizId, this.config.cloudVideoResolution, this.config.liveAssistConfig,
                                    mVideoIspJson,
                                    duration.toString(),
                                    playWaring,
                                    if (mPlayerType == 1) "1" else "0",
                                    if (mVideoPlayType == 4) "1" else "0",
                                    videoConfig.curClarify?.useTvesr ?: false,
                                    if (videoConfig.useP2P) "1" else "0",
                                    mTotalCallbackNum.toString(),
                                    if (videoConfig.p2pProxyUrlSuccess) "1" else "0",
                                    if (videoConfig.isHasConfData) "1" else "0",
                                    (Debug.getNativeHeapSize() / 1024 / 1024).toString() + "",
                                    (Runtime.getRuntime().totalMemory() / 1024 / 1024).toString() + "", "$pixelX*$pixelY",
                                    "" + mVideoPushFlowFPS.toString(), "" + srcBitRate.toString(), this.config.gameId))
                }

                GLog.i(TAG, "videoMode = " + videoConfig.videoMode
                        + " , mVideoCPUExceedLimitNum = " + mVideoCPUExceedLimitNum
                        + " , mVideoFPSExceedLimitNum = " + mVideoFPSExceedLimitNum
                        + " , mSecondBufferTimePerPlay = " + curPlayBufferTime
                        + " , mTotalCallbackNum = " + mTotalCallbackNum)
            }
        }
        // 清理CPU和帧率的统计数据
        mVideoCPUExceedLimitNum = 0
        mVideoFPSExceedLimitNum = 0
        curPlayBufferTime = 0
        mTotalCallbackNum = 0
        mFpsTotalLowDuration = 0
        mCacheStauts = CACHESTATUS_PLAYING
        calculateAvgPlayJit(videoConfig)
        calculateAvgFps(videoConfig)
        calculateAvgBitrate(videoConfig)
        // The first buffer time is reported at most once per play because it is cleared right
        // after.
        if (mFirstBufferTime > 0) {
            GLog.i(TAG, "onUploadLogFile first buffer time, time = $mFirstBufferTime ms")
            if (needReport) {
                reportFirstBufferTime(videoConfig)
            }
            mFirstBufferTime = 0
        }
        mPlayStartTime = 0L
        mUserSwitchedClarify = false
        mSeeking = false
    }

    /**
     * Null arguments are sent as 0.
     */
    private fun reportAiSwitchFail(src: Int?, dst: Int?, ptsDiff: Long?, downloadTime: Long?) {
        newProfileReportBuilder(JALTALOR_LIVE_AI_SWITCH_FAIL_KEY, 10001)
                .addCustomProperty("src_level_type", src ?: 0)
                .addCustomProperty("dst_level_type", dst ?: 0)
                .addCustomProperty("pts_diff", if (ptsDiff == null) Integer.valueOf(0) else ptsDiff)
                .addCustomProperty("download_time", if (downloadTime == null) Integer.valueOf(0) else downloadTime)
                .report()
    }

    /**
     * EnterRoomTrace steps are recorded only until the first buffering has ended.
     */
    fun traceConnectSucc() {
        if (isFirstBuffering) {
            EnterRoomTrace.traceEnd("enter_open", "enter_connect_succ")
        }
    }

    fun traceFirstIFrame() {
        if (isFirstBuffering) {
            EnterRoomTrace.traceEnd("enter_open", "enter_first_i_frame")
        }
    }

    /**
     * While seeking, the rebuffer start is not recorded, so handleBufferingEnd will not count that
     * buffering.
     */
    fun traceBufferingStart() {
        GLog.i(TAG, "traceBufferingStart")
        if (!mSeeking) {
            mBufferingStartTime = SystemClock.elapsedRealtime()
        }
        if (isFirstBuffering) {
            EnterRoomTrace.traceEnd("enter_open", "enter_first_loading")
        }
    }

    /**
     * Sends operate id 10003 with the current per-play counts and without clearing them. Duration
     * is measured from mPlayStartTime as it stands.
     */
    fun h265SoftDecodeSwitch2H264Report(videoModel: Int, isUseP2P: Boolean, p2pProxUrlSuccess: Boolean, isHasConfData: Boolean, superResolution: Boolean) {
        val playWaring = mVideoCPUExceedLimitNum > 0 || mVideoFPSExceedLimitNum > 0 || curPlayBufferTime > 0
        val duration = SystemClock.elapsedRealtime() - mPlayStartTime

        ReportUtil.mtaEvent(JALTALOR_H26X_KEY,
                getH26XReportProperties(
                        10003,
                        videoModel,
                        mVideoCPUExceedLimitNum,
                        mVideoFPSExceedLimitNum,
                        curPlayBufferTime,
                        this.config.programId,
                        bizId, this.config.cloudVideoResolution, this.config.liveAssistConfig,
                        mVideoIspJson,
                        duration.toString(),
                        playWaring,
                        if (mPlayerType == 1) "1" else "0",
                        if (mVideoPlayType == 4) "1" else "0",
                        superResolution,
                        if (isUseP2P) "1" else "0",
                        mTotalCallbackNum.toString(),
                        if (p2pProxUrlSuccess) "1" else "0",
                        if (isHasConfData) "1" else "0",
                        (Debug.getNativeHeapSize() / 1024 / 1024).toString() + "",
                        (Runtime.getRuntime().totalMemory() / 1024 / 1024).toString() + "", "$pixelX*$pixelY",
                        "" + mVideoPushFlowFPS.toString(), "" + srcBitRate.toString(), this.config.gameId))
    }

    fun traceSeekingStart() {
        mSeeking = true
    }

    /**
     * A seek consumes one call. Otherwise only the first buffer end after setStartPlayTime does
     * anything; later calls fall through without effect.
     */
    fun traceBufferingEnd(config: CloudVideoConfig, needReport: Boolean = true) {
        if (mSeeking) {
            mSeeking = false
            return
        }

        GLog.i(TAG, "traceBufferingEnd, firstBuffer:$isFirstBuffering, startPlayTime:$mStartPlayTime")
        if (isFirstBuffering && mStartPlayTime > 0) {
            // Example: 1200 ms is kept as the first buffer time and the trace is reported. 16000
            // ms leaves mFirstBufferTime at 0 and resets EnterRoomTrace.
            val bufferTime = SystemClock.elapsedRealtime() - mStartPlayTime
            isFirstBuffering = false
            GLog.i(TAG, "play first buffer time = " + bufferTime +"ms")
            mBufferingStartTime = 0
            //首次卡顿15S内才有效
            if (bufferTime < 15 * 1000) {
                mFirstBufferTime = bufferTime

                EnterRoomTrace.traceEnd("enter_open", "enter_first_frame")
                EnterRoomTrace.reportVideoPlayCost()
                // Runs 2500 ms later on the sub-thread handler, reading mClarifyInfo at run time
                // rather than at the time of posting. It uses the config parameter, not
                // this.config.
                ThreadManager.getSubThreadHandler().postDelayed({
                    if (needReport){
                        val level: Int = if(mClarifyInfo != null){
                            mClarifyInfo!!.levelType
                        }else{
                            0
                        }
                        EnterRoomTrace.reportTraceTime(config, bizId, level)
                    }else{
                        EnterRoomTrace.reset()
                    }
                }, 2500L)
            } else {
                // 卡顿时间超过15s的不上报
                EnterRoomTrace.reset()
            }
        }
    }

    /**
     * 处理卡顿结束
     * */
    fun handleBufferingEnd(config: CloudVideoConfig, needReport: Boolean = true) {
        GLog.i(TAG, "handle buffering end, isFirstBuffering:$isFirstBuffering, bufferStartTime:$mBufferingStartTime")
        // The adapter is notified on every call, even when nothing is counted.
        this.config.adapter?.onVideoBufferEnd(this.config.playerType)
        // Counts only rebuffers after the first buffering and with a recorded start. Example: 2000
        // ms adds 1 to the count and 2000 to totalBufferTime and is reported; 20000 ms adds only 1
        // to the count.
        if (!isFirstBuffering && mBufferingStartTime > 0) {
            val bufferTime = SystemClock.elapsedRealtime() - mBufferingStartTime
            ++curPlayBufferTime
            GLog.i(TAG, "play buffer time =" + bufferTime + "ms"
                    + ", count = " + curPlayBufferTime)
            mBufferingStartTime = 0L
            // Clearing the start time also disarms any later first-buffer measurement.
            mStartPlayTime = 0L
            // 卡顿15S内才有效，超过15s的不上报
            if (bufferTime < 15 * 1000) {
                totalBufferTime += bufferTime.toInt()
                if (!isFirstBuffering) {
                    if (needReport) {
                        reportReBufferDuration(config, bufferTime)
                    }
                } else {
                    //不上报
                    mFirstBufferTime = bufferTime
                }
            }
        }
    }

    fun traceCPU(cpuRate: Int) {
        // Counts values strictly above the limit: with limit 30, a value of 31 counts and 30 does
        // not.
        if (cpuRate > mVideoCPULimit && cpuRate > 0) {
            ++mVideoCPUExceedLimitNum
        }
    }

    fun traceTotalNum() {
        ++mTotalCallbackNum
    }

    /**
     * 统计 FPS 收到帧率的统计阈值
     * @param fps
     */
    fun traceFPS(fps: Int) {
        // Counts fps from 1 up to one below mVideoLimitFPS. With limit 21, 20 counts while 21 and
        // 0 do not.
        if (1 <= fps && mVideoLimitFPS > fps) {
            ++mVideoFPSExceedLimitNum
        }
    }

    fun tracePixel(x: Int, y: Int) {
        pixelX = x
        pixelY = y
    }

    fun tracePlayJit(playJit: Int) {
        // Samples of zero or less are ignored and do not raise the count.
        if (playJit > 0) {
            mTotalPlayJit += playJit
            ++mPlayJitNum
        }
    }

    /**
     * Integer mean, for example 250 over 4 samples gives 62. Nothing is reported when there are no
     * samples, but the sums are always cleared.
     */
    private fun calculateAvgPlayJit(avgPlayProfileConfig: CloudVideoConfig) {
        var avgPlayJit = 0
        if (mPlayJitNum > 0) {
            avgPlayJit = mTotalPlayJit / mPlayJitNum
            GLog.i(TAG, "avg play jit=$avgPlayJit")
            reportAvgPlayJit(avgPlayProfileConfig, avgPlayJit)
        }
        mTotalPlayJit = 0
        mPlayJitNum = 0
    }

    fun traceVideoFps(videoFps: Int) {
        // Samples of zero or less are ignored, so they neither enter the average nor change the
        // low-fps state.
        if (videoFps > 0) {
            mTotalFps += videoFps
            ++mFpsReportNum
            // A low stretch is timed from its first low sample to the next sample at or above
            // minFps. A stretch still open when tracePlayEnd runs is dropped, because mCacheStauts
            // goes back to PLAYING there.
            if (videoFps < config.minFps) {
                if (mCacheStauts != CACHESTATUS_LOADING) {
                    mCacheStauts = CACHESTATUS_LOADING
                    mFpsLowStartTime = SystemClock.elapsedRealtime()
                    GLog.i(TAG, "fps is low, cur fps = $videoFps")
                }
            } else {
                if (mCacheStauts == CACHESTATUS_LOADING) {
                    mCacheStauts = CACHESTATUS_PLAYING
                    if (mFpsLowStartTime > 0) {
                        val lowFpsDuration = SystemClock.elapsedRealtime() - mFpsLowStartTime
                        mFpsTotalLowDuration += (lowFpsDuration).toInt()
                        mFpsLowStartTime = 0
                        GLog.i(TAG, "fps low duration = $lowFpsDuration")
                    }
                }
            }
        }
    }

    /**
     * Same pattern as calculateAvgPlayJit, for fps.
     */
    private fun calculateAvgFps(avgPlayProfileConfig: CloudVideoConfig) {
        var avgPlayFps = 0
        if (mFpsReportNum > 0) {
            avgPlayFps = mTotalFps / mFpsReportNum
            GLog.i(TAG, "avg play fps=$avgPlayFps")
            reportAvgFps(avgPlayProfileConfig, avgPlayFps)
        }
        mTotalFps = 0
        mFpsReportNum = 0
    }

    fun traceVideoBitRate(videoBitrate: Int) {
        if (videoBitrate > 0) {
            mTotalBitRate += videoBitrate
            ++mBitRateReportNum
        }
    }

    /**
     * Same pattern as calculateAvgPlayJit, for bitrate.
     */
    private fun calculateAvgBitrate(avgPlayProfileConfig: CloudVideoConfig) {
        var avgPlayBitrate = 0
        if (mBitRateReportNum > 0) {
            avgPlayBitrate = mTotalBitRate / mBitRateReportNum
            GLog.i(TAG, "avg bitrate=$avgPlayBitrate")
            reportAvgBitrate(avgPlayProfileConfig, avgPlayBitrate)
        }
        mTotalBitRate = 0
        mBitRateReportNum = 0
    }

    /**
     * Reports only when NetInfoUtil accepts the current network, but always drops the rebuffer
     * start and any open low-fps stretch.
     */
    fun tracePlayError(hasInfo: Boolean, retCode: Int, config: CloudVideoConfig) {
        GLog.i(TAG, "play error")
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            reportPlayError(hasInfo, retCode, config)
        }
        mBufferingStartTime = 0
        mFpsLowStartTime = 0
        mCacheStauts = CACHESTATUS_PLAYING
    }

    fun setVideoISPInfo(videoISPInfo: String) {
        mVideoIspJson = videoISPInfo
    }

    /**
     * Operate id 10002. The counts are sent as 0 with the warning flag on. Duration is 0 when no
     * play is running, and only three ext values are sent.
     */
    fun reportHevc265SoftError(videoModel: Int, isUseP2P: Boolean, p2pProxUrlSuccess: Boolean, isHasConfData: Boolean, superResolution: Boolean) {
        val duration = if (mPlayStartTime > 0) SystemClock.elapsedRealtime() - mPlayStartTime else 0
        ReportUtil.mtaEvent(JALTALOR_H26X_KEY,
                getH26XReportProperties(
                        10002,
                        videoModel,
                        0, 0, 0,
                        config.programId, bizId, config.cloudVideoResolution,
                        config.liveAssistConfig, mVideoIspJson,
                        duration.toString(),
                        true,
                        if (mPlayerType == 1) "1" else "0",
                        if (mVideoPlayType == 4) "1" else "0",
                        superResolution,
                        if (isUseP2P) "1" else "0",
                        if (p2pProxUrlSuccess) "1" else "0",
                        if (isHasConfData) "1" else "0"))
    }

    /**
     * Goes through ProfileReportBuilder with operate id 10001, so duration and ids are read at
     * report time.
     */
    fun reportHevcError(videoModel: Int, isUseP2P: Boolean, p2pProxUrlSuccess: Boolean, isHasConfData: Boolean) {
        newProfileReportBuilder(JALTALOR_H26X_KEY, 10001)
                .setVideoMode(videoModel)
                .setSuperResolution(config.curClarify?.useTvesr ?: false)
                .setExts(if (isUseP2P) "1" else "0", if (p2pProxUrlSuccess) "1" else "0",
                        if (isHasConfData) "1" else "0")
                .report()
    }

    /**
     * Builders are inner-class instances and read this report's fields when report() runs.
     */
    protected fun newProfileReportBuilder(eventName: String, operateId: Int): ProfileReportBuilder {
        return ProfileReportBuilder(eventName, operateId)
    }

    /**
     * Sends the per-play quality summary, then clears the AI counters and zeroes level times. The
     * bitrate and fps sums are left for calculateAvg*.
     */
    protected fun reportAiInfo(videoMode: Int) {
        val avgPlayBitrate = if (mBitRateReportNum == 0) 0L else (mTotalBitRate / mBitRateReportNum).toLong()
        val playlTypeJsonObj = JSONObject()
        var avgLevelType = 0f
        var secondSum = 0L
        var interval = 0L
        val size = mPlayTimeInLevel.size()
        var maxLevel = 0
        for (i in 0 until size) {
            val mapKey = mPlayTimeInLevel.keyAt(i)
            val playSecond = mPlayTimeInLevel.valueAt(i)
            // Time-weighted sum of level numbers. For example levels {1: 1000 ms, 3: 3000 ms} give
            // 1×1000 + 3×3000 = 10000.
            interval = interval + mapKey * playSecond
            secondSum += playSecond
            if(maxLevel < mapKey) {
                maxLevel = mapKey
            }
            try {
                val jsonKey = mPlayTimeInLevel.keyAt(i).toString()
                val jsonValue = mPlayTimeInLevel.valueAt(i)
                playlTypeJsonObj.put(jsonKey, jsonValue)
            } catch (e: JSONException) {
                GLog.e(TAG, "put json error: " + e.message)
            }
        }
        if (secondSum > 0 && maxLevel > 0) {
            // Continuing the example: 10000 / (3 × 4000) = 0.833. Playing only at the top level
            // gives 1.0.
            avgLevelType = interval * 1.0f / (maxLevel * secondSum)
        } else if (maxLevel > 0) {
            try {
                playlTypeJsonObj.put(mStartLevelType.toString(), curPlayDuration)
            } catch (e: JSONException) {
                GLog.e(TAG, "put json error: " + e.message)
            }
            avgLevelType = mStartLevelType.toFloat() / maxLevel
        } else {
            GLog.e(TAG, "maxLevel is 0!")
        }

        // customMap entries are applied last in genProperties, so video_type here replaces the
        // builder's "1"/"0" value with the raw mVideoPlayType.
        newProfileReportBuilder(JALTALOR_PLAY_QUALITY_KEY, 10001)
                .setVideoMode(videoMode)
                .setSuperResolution(config.curClarify?.useTvesr ?: false)
                .setSecondBufferTimePerPlay(curPlayBufferTime)
                .addCustomProperty("video_type", mVideoPlayType)
                .addCustomProperty("video_play_duration", curPlayDuration)
                .addCustomProperty("ai_query_count", mAiQueryCount)
                .addCustomProperty("ai_query_ret_count", mAiQueryHasRetCount)
                .addCustomProperty("ai_query_succ_count", mAiQuerySuccessCount)
                .addCustomProperty("ai_query_delay_time_sum", mAiQueryRetTimeSum)
                .addCustomProperty("ai_level_change_count", mAiLevelChangeCount)
                .addCustomProperty("ai_level_up_count", mAiLevelUpCount)
                .addCustomProperty("ai_enabled", if (mUsedAiSwitch) "1" else "0")
                .addCustomProperty("switch_clarify_by_manual", if (mUserSwitchedClarify) "1" else "0")
                .addCustomProperty("srv_start_bitrate", srcOrgBitRate)
                .addCustomProperty("avg_play_bitrate", avgPlayBitrate)
                .addCustomProperty("avg_download_speed", mDownloadAvgSpeed)
                .addCustomProperty("avg_fps", if (mFpsReportNum == 0) 0 else mTotalFps / mFpsReportNum)
                .addCustomProperty("play_level_detail", playlTypeJsonObj.toString())
                .addCustomProperty("level_calc_score", avgLevelType.toString() + "")
                .addCustomProperty("bitrate_score", if (mMaxLevelBitrate == 0L) 0f else avgPlayBitrate * 1.0f / mMaxLevelBitrate)
                .addCustomProperty("max_level_bitrate", mMaxLevelBitrate)
                .addCustomProperty("ai_switch_fail_count", mAiSwitchFailCount)
                .addCustomProperty("ai_switch_succ_count", mAiSwitchSuccessCount)
                .addCustomProperty("ai_switch_force_switch", mAiSwitchSuccessForceCount)
                .report()

        mAiQueryCount = 0
        mAiQueryHasRetCount = 0
        mAiQuerySuccessCount = 0
        mAiQueryRetTimeSum = 0
        mAiLevelChangeCount = 0
        mAiLevelUpCount = 0
        mAiSwitchFailCount = 0
        mAiSwitchSuccessCount = 0
        mAiSwitchSuccessForceCount = 0
        mDownloadAvgSpeed = 0.toFloat()
        mStartLevelType = 0
        val mapSize = mPlayTimeInLevel.size()
        for (i in 0 until mapSize) {
            mPlayTimeInLevel.setValueAt(i, 0)
        }
    }

    // 结构类，实现对 MTA 上报时的字段统一定义
    protected inner class ProfileReportBuilder(private val mEventName: String, private val mOperateId: Int) {

        private var mVideoMode: Int = 0
        private var mCPUExceedLimitNum: Int = 0
        private var mFPSExceedLimitNum: Int = 0
        private var mSecondBufferTimePerPlay: Int = 0
        private var playWarning: Boolean = false

        private var mSuperResolution: Boolean = false

        /**
         * Insertion order does not matter, because a Properties map keeps no order. A later value
         * for the same key replaces the earlier one.
         */
        private val customMap = HashMap<String, Any>()
        private var exts: Array<String>? = null

        fun setVideoMode(videoMode: Int): ProfileReportBuilder {
            mVideoMode = videoMode
            return this
        }

        fun setCPUExceedLimitNum(CPUExceedLimitNum: Int): ProfileReportBuilder {
            mCPUExceedLimitNum = CPUExceedLimitNum
            return this
        }

        fun setSuperResolution(superResolution: Boolean): ProfileReportBuilder {
            mSuperResolution = superResolution
            return this
        }

        fun setFPSExceedLimitNum(FPSExceedLimitNum: Int): ProfileReportBuilder {
            mFPSExceedLimitNum = FPSExceedLimitNum
            return this
        }

        fun setSecondBufferTimePerPlay(SecondBufferTimePerPlay: Int): ProfileReportBuilder {
            mSecondBufferTimePerPlay = SecondBufferTimePerPlay
            return this
        }

        fun setPlayWarning(playWarning: Boolean): ProfileReportBuilder {
            this.playWarning = playWarning
            return this
        }

        /**
         * Copies the values, so later changes to the caller's array do not affect the report.
         */
        fun setExts(vararg values: String): ProfileReportBuilder {
            exts = values.asList().toTypedArray()
            return this
        }

        fun addCustomProperty(key: String, value: Any): ProfileReportBuilder {
            customMap[key] = value
            return this
        }

        fun report() {
            ReportUtil.mtaEvent(mEventName, genProperties())
        }

        /**
         * Base keys first, then ext1 to ext12 as "", then the first twelve exts, with any extra
         * dropped. Custom properties are applied last and can replace any of these.
         */
        private fun genProperties(): Properties {
            val properties = Properties()
            properties["operate_id"] = mOperateId
            properties["device"] = DeviceInfoUtil.getDeviceModel()
            properties["os_version"] = DeviceInfoUtil.getOsVersion().toString()
            properties["video_mode"] = mVideoMode
            properties["cpu_exceed_limit_num"] = mCPUExceedLimitNum
            properties["fps_exceed_limit_num"] = mFPSExceedLimitNum
            properties["buffer_time_num"] = mSecondBufferTimePerPlay
            properties["program_id"] = config.programId
            properties["biz_id"] = if (bizId != null) bizId!! else ""
            properties["cloud_video_resolution"] = config.cloudVideoResolution
            properties["live_assist_config"] = config.liveAssistConfig
            properties["video_isp_json"] = if (mVideoIspJson != null) mVideoIspJson!! else ""
            // This flag is stored as a Char, while the other flags are Strings.
            properties["video_play_warning"] = if (playWarning) '1' else '0'
            properties["video_play_duration"] = curPlayDuration.toString()
            properties["player_type"] = if (mPlayerType == 1) "1" else "0"
            properties["video_type"] = if (mVideoPlayType == 4) "1" else "0"
            properties["super_resolution"] = if (mSuperResolution) "1" else "0"
            for (i in 1..12) {
                properties["ext$i"] = ""
            }
            if (exts != null && exts!!.isNotEmpty()) {
                var i = 0
                while (i < 12 && i < exts!!.size) {
                    properties["ext" + (i + 1)] = exts!![i]
                    i++
                }
            }
            for ((key, value) in customMap) {
                properties[key] = value
            }
            printMtaData(mEventName, properties)
            return properties
        }

    }
    /**
     * Logs each key and value in the map's own iteration order.
     */
    private fun printMtaData(eventName: String?, properties: Properties?) {
        if (properties != null) {
            val sbMtaData = StringBuilder()
            sbMtaData.append("eventName:").append(eventName).append(" : ")
            for (key in properties.keys) {
                sbMtaData.append(key.toString() + " = ").append(properties[key]).append(" , ")
            }
            GLog.i(TAG, sbMtaData.toString())
        }
    }

    /**
     * Called by handleBufferingEnd for each rebuffer under 15 s that follows the first buffering,
     * when needReport is true.
     */
    protected abstract fun reportReBufferDuration(videoConfig: CloudVideoConfig, bufferDuration: Long)

    /**
     * Called by tracePlayEnd when at least one rebuffer was counted.
     */
    protected abstract fun reportReBufferTimePerPlay(videoConfig: CloudVideoConfig)

    /**
     * Called by tracePlayEnd when a first buffer time under 15 s was kept.
     */
    protected abstract fun reportFirstBufferTime(videoConfig: CloudVideoConfig)

    /**
     * Called first among tracePlayEnd's reports, with the bitrates computed there.
     */
    protected abstract fun reportPlayTime(videoConfig: CloudVideoConfig, duration: Long, videoBitrate: Long, audioBitrate: Long, isPlayError: Boolean, error: QGStatusError?)

    /**
     * The three average hooks are called from calculateAvg* whenever samples exist, whatever
     * needReport is.
     */
    protected abstract fun reportAvgPlayJit(videoConfig: CloudVideoConfig, avgPlayJit: Int)

    protected abstract fun reportAvgFps(videoConfig: CloudVideoConfig, avgPlayFps: Int)

    protected abstract fun reportAvgBitrate(videoConfig: CloudVideoConfig, avgPlayBitrate: Int)

    /**
     * Receives a ratio above 0.05, not a percentage.
     */
    protected abstract fun reportFpsTotalLowDuration(videoConfig: CloudVideoConfig, fpsLowRate: Double)

    /**
     * tracePlayError passes its hasInfo argument as isStart.
     */
    protected abstract fun reportPlayError(isStart: Boolean, retCode: Int, videoConfig: CloudVideoConfig)

    /**
     * 回看清晰度的总体情况
     */
    protected abstract fun reportVodClarifyDetail(videoConfig: CloudVideoConfig)

    /**
     * Default no-op hooks for subclasses.
     */
    open fun onVideoStart(videoConfig: CloudVideoConfig) {}
    open fun onVideoStop(videoConfig: CloudVideoConfig) {}

    /**
     * 告知视频最新的低延时信息
     */
    open fun onLiveDelayRecord(liveTimeStamp: String) {}

    /**
     * 告知视频最新的低延时信息
     * 服务器时间
     */
    open fun onLiveServerDelayRecord(serverTime: Long) {}

    /**
     * H26x 视频控制日志
     */
    protected fun getH26XReportProperties(operateId: Int, videoMode: Int, cpuLimitNum: Int, fpsLimitNum: Int,
                                          bufferTime: Int, programId: String?, bizId: String?, cloudVideoResolution: String?,
                                          assistConfig: String?, ispJson: String?, duration: String?, playWarning: Boolean,
                                          playerType: String?, playerScene: String?, superResolution: Boolean, vararg ext: String): Properties {
        // Null strings become "". ext1 to ext12 start empty and are filled from the varargs in
        // order, with anything past twelve dropped.
        val properties = Properties()
        properties["operate_id"] = operateId// 打点类型
        properties["device"] = DeviceInfoUtil.getDeviceModel()
        properties["os_version"] = DeviceInfoUtil.getOsVersion().toString()
        properties["video_mode"] = videoMode// 视频模式
        properties["cpu_exceed_limit_num"] = cpuLimitNum// CPU超阈值汇总
        properties["fps_exceed_limit_num"] = fpsLimitNum // 帧率超阈值汇总
        properties["buffer_time_num"] = bufferTime// 卡顿汇总
        properties["program_id"] = programId ?: ""
        properties["biz_id"] = bizId ?: ""
        properties["cloud_video_resolution"] = cloudVideoResolution ?: ""
        properties["live_assist_config"] = assistConfig ?: ""
        properties["video_isp_json"] = ispJson ?: ""
        properties["video_play_warning"] = if (playWarning) '1' else '0'// 播放告警，1表示有告警，0表示正常
        properties["video_play_duration"] = duration ?: ""// 播放时间
        properties["player_type"] = playerType ?: ""// 播放器类型
        properties["video_type"] = playerScene ?: ""// 场景
        properties["super_resolution"] = if (superResolution) "1" else "0"// 超分是否开启，0-未开启，1-开启
        for (i in 1..12) {
            properties["ext$i"] = ""
        }
        if (ext.isNotEmpty()) {
            var i = 0
            while (i < 12 && i < ext.size) {
                properties["ext" + (i + 1)] = ext[i]
                i++
            }
        }
        // Logged without an event name.
        printMtaData(null, properties)
        return properties
    }

    /**
     * config.playerType 2 maps to 0 and every other value maps to 1.
     */
    private fun getReportPlayerType(): Int {
        return if (config.playerType == 2) 0 else 1
    }

    /**
     * Re-reads the player type, since config is a var that can be replaced after construction.
     */
    fun resetReportPlayerType() {
        mPlayerType = getReportPlayerType()
    }

    /**
     * The two cache states exist only for mCacheStauts. The public keys are the event names passed
     * to ReportUtil.mtaEvent.
     */
    companion object {

        private val TAG = "QGPlayBaseReport"
        private val CACHESTATUS_LOADING = 1
        private val CACHESTATUS_PLAYING = 2
        val JALTALOR_H26X_KEY = "jaltalor_h26x_key"
        val JALTALOR_PLAY_QUALITY_KEY = "jaltalor_play_quality_profile"
        val JALTALOR_LIVE_AI_SWITCH_FAIL_KEY = "jaltalor_live_ai_switch_fail_key"
    }
}
