/*
 * Sends the playback measurements of one VOD session as profile reports, all under one event name,
 * each metric with its own id from 10001 to 10010. Each method starts a builder from the base
 * class and sets the video mode, and all but the clarify detail report also set the
 * super-resolution flag. It then passes ext values in a fixed order: five "1"/"0" flags, then
 * playScene, then the values for that metric. Counters such as curPlayBufferTime, mFirstBufferTime
 * and mPlayTimeInLevel live in the base class and are only read here, so each report carries their
 * values at the moment of the call.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.config.CloudVodVideoConfig
import com.tencent.qgplayer.rtmpsdk.QGStatusError

/**
 * JaltaLor VOD质量统计
 */
class QGPlayVodTechReport(config: CloudVodVideoConfig) : QGPlayTechReport(config) {
    companion object {
        private const val TAG = "CloudPlayVodProfile"
        /**
         * Event name shared by every report in this class; the numeric id passed next to it is
         * what separates one metric from another.
         */
        private var JALTALOR_VOD_PROFILE = "jaltalor_vod_profile_v2"
    }

    //vod 播放类型
    var playScene = 0

    /**
     * Id 10001: the average jitter at start-up goes after the six shared values, as the seventh
     * ext value.
     */
    override fun reportAvgPlayJit(cloudVideoConfig: CloudVideoConfig, avgPlayJit: Int) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10001)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //启动的抖动时长
                avgPlayJit.toString()
            )
            .report()
    }


    /**
     * Id 10002: places the hardware decode flag right after playScene, ahead of duration and the
     * two final bitrates, so the extra values start one slot later than in the other reports.
     */
    override fun reportPlayTime(
        cloudVideoConfig: CloudVideoConfig,
        duration: Long,
        finalVideoBitrate: Long,
        finalAudioBitrate: Long,
        error: Boolean,
        statusError: QGStatusError?
    ) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10002)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                if (cloudVideoConfig.isHardwareDecode) "1" else "0",
                //播放时长
                duration.toString(),
                //视频码率
                finalVideoBitrate.toString(),
                //音频码率
                finalAudioBitrate.toString()
            )
            .report()
    }


    /**
     * Id 10003: the buffer time comes from the base field curPlayBufferTime, not from a parameter.
     * It goes through setSecondBufferTimePerPlay rather than the ext list, which carries only the
     * six shared values.
     */
    override fun reportReBufferTimePerPlay(cloudVideoConfig: CloudVideoConfig) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10003)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setSecondBufferTimePerPlay(curPlayBufferTime)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString()
            )
            .report()
    }


    /**
     * Id 10004: the low-frame-rate share is written with Double.toString, so a ratio of 0.25 is
     * sent as "0.25".
     */
    override fun reportFpsTotalLowDuration(cloudVideoConfig: CloudVideoConfig, fpsLowRate: Double) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10004)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //低帧率占比
                fpsLowRate.toString()
            )
            .report()

    }

    /**
     * Id 10005: reads mFirstBufferTime from the base class, so it reports whatever value was
     * recorded before this call.
     */
    override fun reportFirstBufferTime(cloudVideoConfig: CloudVideoConfig) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10005)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //首次缓冲时间
                mFirstBufferTime.toString()
            ).report()
    }

    /**
     * Id 10006: the total stall time during playback is passed in by the caller, unlike id 10003,
     * which reads its value from base state.
     */
    override fun reportReBufferDuration(cloudVideoConfig: CloudVideoConfig, duration: Long) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10006)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //播放中总卡顿时长
                duration.toString()
            )
            .report()
    }

    /**
     * Id 10007: the average bitrate follows playScene as the seventh value.
     */
    override fun reportAvgBitrate(cloudVideoConfig: CloudVideoConfig, avgBitrate: Int) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10007)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                avgBitrate.toString()
            ).report()
    }

    /**
     * Id 10008: the average frame rate follows playScene as the seventh value.
     */
    override fun reportAvgFps(cloudVideoConfig: CloudVideoConfig, avgFps: Int) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10008)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //平均帧率
                avgFps.toString()
            )
            .report()
    }

    /**
     * Id 10009: after playScene come two values, the started flag as "1"/"0" and then the error
     * code.
     */
    override fun reportPlayError(hasStarted: Boolean, errorCode: Int, cloudVideoConfig: CloudVideoConfig) {
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10009)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setSuperResolution(cloudVideoConfig.curClarify?.useTvesr ?: false)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString(),
                //是否已开始播放
                if (hasStarted) "1" else "0",
                //错误码
                errorCode.toString()
            )
            .report()
    }

    /**
     * Id 10010: reports the play time spent at each of four clarity levels, so one report covers
     * the whole session.
     */
    override fun reportVodClarifyDetail(cloudVideoConfig: CloudVideoConfig) {
        //  mPlayTimeInLevel的索引号是和清晰度等级一一对应的
        val playTimeInLevelArr = kotlin.LongArray(4)
        // 若各等级时长总和为0, 使用当前播放时长作为可供上报的时长
        var playTime: Long = 0
        // Levels are keyed 1 to 4 in mPlayTimeInLevel and stored at index level - 1; a missing
        // level reads 0. For example, {1:3000, 3:5000} gives [3000, 0, 5000, 0] and playTime 8000.
        for (i in playTimeInLevelArr.indices) {
            playTimeInLevelArr[i] = mPlayTimeInLevel.get(i + 1, 0L)
            playTime += playTimeInLevelArr[i]
        }
        // 异常情况兜底
        if (playTime == 0L) {
            // If no time was recorded at any level, the whole current play duration goes to the
            // start level. For example, with mStartLevelType 2 and curPlayDuration 12000 the array
            // becomes [0, 12000, 0, 0]. A start level outside 1..4 leaves every slot at 0.
            if (mStartLevelType > 0 && mStartLevelType <= playTimeInLevelArr.size) {
                playTimeInLevelArr[mStartLevelType - 1] = curPlayDuration
            }
        }
        // No super-resolution flag is set on this report.
        newProfileReportBuilder(JALTALOR_VOD_PROFILE, 10010)
            .setVideoMode(cloudVideoConfig.videoMode)
            .setExts(
                if (cloudVideoConfig.useP2P) "1" else "0",
                if (cloudVideoConfig.p2pProxyUrlSuccess) "1" else "0",
                if (cloudVideoConfig.isHasConfData) "1" else "0",
                if (mUsedAiSwitch) "1" else "0",
                if (mUserSwitchedClarify) "1" else "0",
                playScene.toString()
            ).also {
                // The level times are named ext7 to ext10 (i + 7 for i = 0..3), after the six
                // values passed to setExts.
                for (i in 0 until playTimeInLevelArr.size) {
                    it.addCustomProperty("ext${i + 7}", playTimeInLevelArr[i].toString())
                }
            }.report()

    }

}
