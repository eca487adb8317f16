/*
 * Builds the QGDynamicBufferConfig for the player from a remotely delivered string map, then
 * settles the buffer strategy from the CloudVideoConfig. initQGDynamicBufferConfig copies each key
 * it finds into the matching field and always ends by calling configBufferStrategy. That call also
 * writes the chosen mode and isCDNBuffer back into the CloudVideoConfig. Every branch of
 * configBufferStrategy assigns mIsUseDynamicBuffer, so its outcome replaces whatever testMode set
 * earlier.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.os.Build
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.domain.interactor.config.GetQGPlayerBufferConfig
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig

private const val TAG = "QGDynamicBufferConfig"

fun initQGDynamicBufferConfig(config: CloudVideoConfig): QGDynamicBufferConfig {
    val qgDynamicBufferConfig = QGDynamicBufferConfig()
    val videoBufferConfig = GetQGPlayerBufferConfig.getInstance().videoCacheConfig
    GLog.i(TAG, "videoBufferConfig : $videoBufferConfig")

    // A null or empty map leaves every field at QGDynamicBufferConfig's defaults, including the
    // audio and video queue sizes set below.
    if ((videoBufferConfig?.size ?: 0) > 0) {
        try {

            var sessionConfig = videoBufferConfig["testMode"] ?: ""
            if (!Checker.isEmpty(sessionConfig)) {

                // testMode 2 turns the dynamic buffer on for everyone, and testMode 1 turns it on
                // only for uids whose remainder modulo 3 is 2. Each time it is turned on here, a
                // report is sent with the anchor id and flags derived from playerType and
                // videoPlayType.
                var testMode = sessionConfig.toInt()
                if (testMode == 2 ||
                    (testMode == 1 && AccountUtil.getUid() % 3 == 2L)
                ) {
                    //1:1/3的用户; 2:所有人
                    qgDynamicBufferConfig.mIsUseDynamicBuffer = true
                    ReportConfig.newBuilder("10010520").setAnchorId(config.anchorId)
                        .setRaceId(if (config.playerType == 1) "1" else "0")
                        .setVideoId(if (config.videoPlayType == 4) "1" else "0").report()
                }
            }
            // Each key is optional, and an empty value keeps the default. A value that fails to
            // parse throws out of the try, so later keys are skipped while fields already set keep
            // their values.
            sessionConfig = videoBufferConfig["initBufferSize"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mInitDynamicBufferSize = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["fixBufferSize"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mFixBufferSize = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["adjustInterval"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                // The delivered value is divided by 1000, so "500" becomes 0.5.
                qgDynamicBufferConfig.mAdjustInterval = sessionConfig.toFloat() / 1000

            sessionConfig = videoBufferConfig["upAdjustUnit"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mUpAdjustUnit = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["downAdjustUnit"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mDownAdjustUnit = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["maxBufferSize"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mMaxDynamicBufferSize = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["minBufferSize"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mMinDynamicBufferSize = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["speedLivePlay"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mSpeedLivePlay = sessionConfig.toBoolean()

            sessionConfig = videoBufferConfig["speedLiveBeginTime"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mSpeedLiveBeginTime = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["speedLiveEndTime"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mSpeedLiveEndTime = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["speedLiveRate"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mSpeedLiveRate = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["connectTimeOut"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mConnectTimeOut = sessionConfig.toFloat()

            sessionConfig = videoBufferConfig["liveForceReportTimeout"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mLiveForceReportGopTime = sessionConfig.toInt()

            sessionConfig = videoBufferConfig["liveForceSwitchLoadingTimeout"] ?: ""
            if (!Checker.isEmpty(sessionConfig))
                qgDynamicBufferConfig.mLiveForceSwitchLoadingTimeOut = sessionConfig.toInt()

        } catch (e: Exception) {
            GLog.e(TAG, e.toString())
        }

        // Only reached when the map had entries: devices at Lollipop or above get queues of 2000,
        // older ones 500.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //按系统版本设置HardAudio 和 HardVideo缓冲队列大小
            qgDynamicBufferConfig.mMaxAudioBufferSize = 2000
            qgDynamicBufferConfig.mMaxVideoBufferSize = 2000
        } else {
            qgDynamicBufferConfig.mMaxAudioBufferSize = 500
            qgDynamicBufferConfig.mMaxVideoBufferSize = 500
        }
    }

    // Runs whether or not the map had entries.
    configBufferStrategy(config.useP2P, config, qgDynamicBufferConfig);

    return qgDynamicBufferConfig
}

fun configBufferStrategy(
    isUseP2p: Boolean,
    config: CloudVideoConfig,
    qgDynamicBufferConfig: QGDynamicBufferConfig?
) {
    // The P2P and CDN paths mirror each other: each sets isCDNBuffer its own way and reads its own
    // mode field, cloudVideoModeByP2P or cloudVideoMode.
    if (isUseP2p) {
        config.isCDNBuffer = false
        // A mode of zero or less becomes 2 when isSupportQuiz is true and 3 otherwise. The choice
        // is stored in config, so later calls reuse it instead of choosing again.
        if (config.cloudVideoModeByP2P <= 0) {
            config.cloudVideoModeByP2P = if (config.isSupportQuiz) 2 else 3 //2 关闭buffer;  其他 打开动态buffer
        }
        // Mode 2 turns the dynamic buffer off and zeroes the fixed buffer size, and any other mode
        // turns it on. With a null qgDynamicBufferConfig only config is updated.
        if (config.cloudVideoModeByP2P == 2) {
            qgDynamicBufferConfig?.mIsUseDynamicBuffer = false
            qgDynamicBufferConfig?.mFixBufferSize = 0f
        } else {
            qgDynamicBufferConfig?.mIsUseDynamicBuffer = true
        }
        GLog.i(TAG, "configBufferStrategy , isUseP2p : $isUseP2p , cloudVideoModeByP2P : ${config.cloudVideoModeByP2P}")
    } else {
        config.isCDNBuffer = true
        if (config.cloudVideoMode <= 0) {
            config.cloudVideoMode = if (config.isSupportQuiz) 2 else 3 //2 关闭buffer;  其他 打开动态buffer
        }
        if (config.cloudVideoMode == 2) {
            qgDynamicBufferConfig?.mIsUseDynamicBuffer = false
            qgDynamicBufferConfig?.mFixBufferSize = 0f
        } else {
            qgDynamicBufferConfig?.mIsUseDynamicBuffer = true
        }
        GLog.i(TAG, "configBufferStrategy , isUseP2p : $isUseP2p , cloudVideoMode : ${config.cloudVideoMode}")
    }
}
