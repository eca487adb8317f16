/*
 * Drives AI-based automatic clarity switching for a video room. Init copies the AI settings from
 * the room context. Each download profile from the player then passes through a response-wait
 * gate, a frequency gate and a minimum-interval gate. A profile that passes is filled with sorted
 * stream bitrates, the arch mask, the model state and a rising report index, then reported. A
 * reply is accepted only if it echoes the last index within the timeout; it then updates the
 * settings and may redirect the auto entry (levelType 100) to another stream.
 * onAiClarifySwitchInit must run first, since a null modelState blocks both reporting and reply
 * handling.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.text.TextUtils
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor
import com.tencent.jaltalor.data.model.ai.AiControlResult
import com.tencent.jaltalor.data.model.ai.AiModelState
import com.tencent.jaltalor.decorators.videoroom.utils.isSupportHevc
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.IAiStatisticsReport
import org.json.JSONException
import org.json.JSONObject

/**
 * AI 自动清晰度切换控制
 */
abstract class VideoAiControlDecorator : RoomDecorator() ,RoomDecorator.AiClarifySwitchInstigator{

    companion object {
        const val TAG = "VideoAiControlDecorator"
    }

    /**
     * Null until init copies it from the AI config. While null, profiles are not reported and
     * every reply is rejected.
     */
    var modelState: AiModelState? = null
    var videoArchMask: Long = 0
    var reportSwitch = 0
    var reportFrequency = 1
    var useFixedClarifyLevel: Boolean = false
    /**
     * Level 100 is the auto entry. Any other value means the user has fixed a clarity, which
     * disables AI switching.
     */
    var curDisplayLevelType = 100 //用户当前选择的清晰度档位

    var totalProfileCount = 0 //profile 总计数

    var pendingProfileCount = 0 //上报累计计数
    var lastReportIndex = 0L //上次上报的序号，用于丢弃过期回包
    var lastReportTime = 0L //上次上报时间

    var waitingForResponse = false
    var lastRealLevelType = 0 //上一个真实清晰度档位

    /**
     * HEVC support is checked once per instance, on first use in getCodeRate.
     */
    private val sIsSupportHevcByDevice: Boolean by lazy {
        isSupportHevc()
    }

    /**
     * Milliseconds. At the default 0, a reply is valid only if it arrives in the same millisecond
     * as the report, and the wait gate never blocks.
     */
    var reportTimeOut = 0L //上报回包超时时间，默认0
    var aiStatReport: IAiStatisticsReport? = null //AI上报
    var lastReportSuccessTime = 0L

    /**
     * Only used by the test rotate mode in onAiDownloadProfile.
     */
    var rotateIndex = 0 //用于清晰度遍历的计数
    var querySentTime = 0L

    override fun onAiClarifySwitchInit() {
        val roomContext = decorators.roomContext
        val aiConfig = roomContext?.aiConfig
        if (roomContext == null || aiConfig == null) {
            return
        }

        modelState = aiConfig.modelState
        videoArchMask = aiConfig.videoArchMask
        reportSwitch = aiConfig.reportSwitch
        reportFrequency = aiConfig.reportFrequency
        curDisplayLevelType = roomContext.defaultClarify

        reportTimeOut = aiConfig.reportTimeOut.toLong()

        // The live config is parsed on the pool thread. Until that finishes, defaultSrcBitrate
        // keeps its previous value, so getCodeRate may fall back to 0 for streams with no bitrate.
        ThreadExcutor.getInstance().lightThreadPool.execute {
            try {
                if (roomContext.liveAssistConfig != null) {
                    val json = JSONObject(roomContext.liveAssistConfig)
                    defaultSrcBitrate = json.optLong("coderate", 0)
                }
            } catch (e: JSONException) {
                GLog.e(TAG, "parse live json error:" + e.message)
            }
        }

        //初始状态
        pendingProfileCount = 0
        totalProfileCount = 0
        lastReportIndex = 0
        waitingForResponse = false
        // Stamping now means the first report must wait at least MIN_REPORT_TIME_ELAPSE after
        // init.
        lastReportSuccessTime = System.currentTimeMillis()

        lastRealLevelType = curDisplayLevelType
        // Under auto, the real level is the non-auto entry sharing the auto entry's H264 URL. If
        // there is none, it is -1.
        if (lastRealLevelType == 100) {
            lastRealLevelType = getRealClarifyOfAutoClarify()
        } else {
            useFixedClarifyLevel = true
            GLog.i(TAG, "Use fixed clarify:" + lastRealLevelType)
        }

        GLog.i(TAG, "init reportTimeOut=$reportTimeOut,reportSwitch=$reportSwitch")
    }

    override fun onUserManualSwitchClarifyLevelType(levelType: Int) {
        //是否是用户有意手动清晰度档位
        curDisplayLevelType = levelType
        // Picking auto (100) again re-enables AI switching.
        useFixedClarifyLevel = curDisplayLevelType != 100
        GLog.i(TAG, "User manually switch to clarify:" + levelType)
    }

    fun hasAutoClarity(): Boolean {
        return decorators.videoModel?.videoController?.getClarifyList()?.any { it.levelType == 100 } == true
    }

    private fun switchToClarify(switchLevelType: Int) {
        val view = decorators.videoModel
        if (view == null) {
            GLog.w(TAG, "empty video room view model!")
            return
        }
        val videoController = view.videoController
        val clarifyList = videoController.getClarifyList()
        if (useFixedClarifyLevel) {
            GLog.w(TAG, "use fixed clarify, no need switch")
            return
        }
        if (clarifyList == null || clarifyList.isEmpty()) {
            GLog.e(TAG, "No video stream info!")
            return
        }
        var autoInfo: ClarifyInfo? = null
        // If several entries have level 100, the last one wins.
        for (info in clarifyList) {
            if (info.levelType == 100) {
                autoInfo = info
            }
        }
        if (autoInfo == null) {
            GLog.e(TAG, "No Auto Clarify!")
            return
        }

        GLog.i(TAG, "Ai demanding switch response to clarify:$switchLevelType")

        // An AI-requested level missing from the list is ignored silently.
        var targetInfo = clarifyList.find { it.levelType == switchLevelType } ?: return

        // The auto entry takes the target's fields but keeps level 100 and its own description.
        // Playback changes stream while the UI still shows auto.
        val desc: String? = autoInfo.clarifyDesc
        autoInfo.CopyFields(targetInfo)
        autoInfo.levelType = 100
        autoInfo.clarifyDesc = desc

        //切换到 Auto
        videoController.reOpen(0, autoInfo, false, 2)

        GLog.i(TAG, "Ai demanding switch to clarify:$switchLevelType")

    }

    //Auto时的真实清晰度
    private fun getRealClarifyOfAutoClarify(): Int {
        // Example: if the auto entry's H264 URL equals the level-2 entry's URL, this returns 2.
        val videoView = decorators.videoModel
        if (videoView != null) {
            val clarifyList = videoView.videoController.getClarifyList()
            if (!Checker.isEmpty(clarifyList)) {
                var mAutoUrl: String? = null
                for (info in clarifyList!!) {
                    if (info.levelType == 100) {
                        mAutoUrl = info.clarifyH264Url
                    }
                }
                if (mAutoUrl != null) {
                    for (info in clarifyList) {
                        if (info.levelType != 100 && TextUtils.equals(info.clarifyH264Url,
                                mAutoUrl)
                        ) {
                            return info.levelType
                        }
                    }
                }
            }
        }
        return -1
    }


    override fun onFetchVideoProvider() {
        if (decorators.videoModel != null) {
            // The statistics sink stays null until this runs, so the level-change and query-result
            // reports before then are skipped.
            aiStatReport = decorators.videoModel?.videoController?.getIVodAiReport()
        }
    }

    fun onAiClarifySwitchEvent(config: AiControlResult?) {
        if (modelState == null || config == null) {
            GLog.e(TAG, "onAiClarifySwitchEvent when profile is null!")
            return
        }
        // Example: lastReportIndex 5, reply index 5, elapsed 800 ms, timeout 1000 ms gives a valid
        // reply. A reply with index 4 is stale: it is recorded as a failure and dropped.
        val elapsed = System.currentTimeMillis() - lastReportTime
        val valid = lastReportIndex == config.clientReportIndex && elapsed <= reportTimeOut
        if (valid) {
            reportAiQueryResult(true)
        } else {
            GLog.e(TAG,
                "response invalid: expect:" + lastReportIndex + " real:" + config.clientReportIndex + " elapsed time:" + elapsed + " timeout:" + reportTimeOut
            )
            reportAiQueryResult(false)
            return
        }

        // 收到响应，更新 modelState
        modelState = config.model_state

        reportSwitch = config.reportSwitch
        reportFrequency = config.reportFrequency
        // A non-positive server timeout keeps the current one.
        if (config.clientReportTimeOut > 0) {
            reportTimeOut = config.clientReportTimeOut
        }

        // 服务端要求关闭上报或者不需要切换
        if (reportSwitch != 0 || useFixedClarifyLevel || needIgnoreThisSwitch(config.levelType)) {
            GLog.i(TAG,"No need switch clarify, reportSwitch:$reportSwitch,useFixedClarifyLevel:$useFixedClarifyLevel,needIgnoreThisSwitch:${needIgnoreThisSwitch(config.levelType)}")
            return
        }
        //全局记录码率变化，真实的码率变化
        if (config.levelType > lastRealLevelType) {
            aiStatReport?.onAiLevelChange(true)
        } else if (config.levelType < lastRealLevelType) {
            aiStatReport?.onAiLevelChange(false)
        }

        // Recorded before switching, so it changes even if switchToClarify returns early.
        lastRealLevelType = config.levelType
        switchToClarify(config.levelType)
    }



    private fun reportAiQueryResult(success : Boolean){
        // Latency is measured from querySentTime.
        aiStatReport?.onAiQueryResult(success,System.currentTimeMillis() - querySentTime)
    }

    override fun onAiDownloadProfile(profile: AiDownloadProfile?) {
        if (profile == null) {
            GLog.e(TAG, "profile is null!")
            return
        }
        // Counted even in rotate mode and when no report follows.
        totalProfileCount++
        if(TestWidgetModel.vodClarifyRotateSwitch){
            val videoController = decorators.videoModel?.videoController
            val clarifyList = videoController?.getClarifyList()
            if (clarifyList != null && clarifyList.size > 1) {
                val switchTo = clarifyList[rotateIndex % clarifyList.size]
                switchToClarify(switchTo.levelType)
                rotateIndex++
            }
            return
        }
        // Reads as (switch on and not fixed) or subclass demand. A subclass can therefore force
        // reporting even when the level is fixed or reporting is off.
        if (reportSwitch == 0 && !useFixedClarifyLevel || needReportOnNonAutoClarityLevel()) {
            if (modelState == null) {
                return
            }
            // Incremented even when a gate below skips the report.
            pendingProfileCount++
            val waitTimeout = waitingForResponse && System.currentTimeMillis() - lastReportTime < reportTimeOut
            // Example: with reportFrequency 3, pending counts 1 and 2 are skipped and count 3 may
            // report. That resets the count to 0.
            val frequencyLimit = reportFrequency > 1 && pendingProfileCount < reportFrequency
            if (waitTimeout) {
                GLog.i(TAG, "Waiting for ai control response, skip this profile! + profile:$profile")
            } else if (frequencyLimit || System.currentTimeMillis() - lastReportSuccessTime < MIN_REPORT_TIME_ELAPSE) {
                GLog.w(TAG, "Skip ai onUploadLogFile, reportFrequency:$reportFrequency pendingProfileCount:$pendingProfileCount$profile")
            } else {
                reportDownloadProfile(profile) //上报主动码率配置
                pendingProfileCount = 0
                // A reply's elapsed time and the wait gate are measured from this stamp.
                lastReportTime = System.currentTimeMillis()
            }
        }
    }

    abstract fun needReportOnNonAutoClarityLevel(): Boolean

    var defaultSrcBitrate = 0L

    //AI控分逻辑
    fun getCodeRate(clarityInfo : ClarifyInfo) : Long{
        //没有配码率的情况，用默认码率
        val srcBitrate: Long = if (clarityInfo.bitrate.toLong() == 0L) defaultSrcBitrate else clarityInfo.bitrate.toLong()
        val codeRate : Long= if (Checker.isEmpty(clarityInfo.clarifyH265Url)) {
            srcBitrate
        } else {
            // If an H265 URL exists but the device lacks HEVC, the rate is scaled by 1.3333334.
            // For example, 1500 becomes 2000.
            if (!sIsSupportHevcByDevice) (srcBitrate * 1.3333334f).toLong() else srcBitrate
        }
        return codeRate
    }


    /**
     * 补齐上报所需的动态参数
     */
    open fun reportDownloadProfile(profile: AiDownloadProfile?) {
        //1.aiProfile.videoBitrates
        var playableVideoList: List<ClarifyInfo> = emptyList()
        if (decorators.videoModel != null) {
            playableVideoList = decorators.videoModel.videoController.getClarifyList() ?: emptyList()
        }
        // The list is rebuilt on each report. The auto entry is excluded, and rates are sorted
        // ascending.
        profile?.videoBitrates = ArrayList(playableVideoList.size)
        for (clarifyInfo in playableVideoList) {
            if (clarifyInfo.levelType != 100) {
                profile?.videoBitrates?.add(getCodeRate(clarifyInfo).toFloat())
            }
        }
        profile?.videoBitrates?.sort()

        //2.videoArchMask
        profile?.videoArchMask = videoArchMask
        //3.modelState
        profile?.modelState = modelState
        //4.reportIndex
        if (profile != null) {
            // Only a non-null profile advances the index, and the reply must echo it to be
            // accepted.
            lastReportIndex++
            profile.clientReportIndex = lastReportIndex
        }
    }

    /**
     * Instance-level, in milliseconds, and compared against lastReportSuccessTime.
     */
    val MIN_REPORT_TIME_ELAPSE = 1_000L // 上报最小时间间隔，单位ms

    /**
     * 在清晰度切换前的回调，用于判决是否需要忽略本次清晰度切换
     */
    open fun needIgnoreThisSwitch(levelType: Int): Boolean = false

    /**
     * Switch outcomes are not tracked, so lastRealLevelType is not rolled back on failure.
     */
    override fun onSwitchClarityFail(srcLevelType: Int, dstLevelType: Int) {
    }

    override fun onSwitchClaritySuccess(srcLevelType: Int, dstLevelType: Int) {
    }

}
