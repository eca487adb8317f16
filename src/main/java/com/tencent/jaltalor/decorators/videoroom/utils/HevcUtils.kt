/*
 * Probes the device's video decoders and picks playback URLs between H.265 and H.264 streams.
 * isSupportHevc scans the codec list for the first non-encoder AVC and HEVC decoders, reports each
 * one it finds as an event, and returns whether an HEVC decoder exists. A count of HEVC errors is
 * kept in the private "video_sp" preferences: increaseHevcErrorNum writes it, and getHevcErrorNum
 * passes it to CloudVideoConfig.checkCanPlayHevc inside selectHevcPlayUrl. selectHevcPlayUrl
 * writes videoMode and isHardwareDecode into the config it is given, so callers must read those
 * fields after the call. getDefaultPlayUrl relies on the static CloudVideoConfig.sIsCanPlayHevc
 * instead.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.content.Context
import android.media.MediaCodecList
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import java.util.Properties

private const val TAG = "HevcUtils"

// 记录硬解报错次数
private const val HEVC_ERROR_NUM = "hevc_error_num"

/**
 * Name of the preferences file that holds the error counter; both counter functions open it with
 * MODE_PRIVATE.
 */
private const val VIDEO_SP = "video_sp"

/**
 * 检查是否支持HEVC/H.265解码；
 * 适配Android 5.0+
 */
fun isSupportHevc(): Boolean {
    // These flags make each codec type be reported at most once, even when several decoders list
    // the same MIME type.
    var avc = false
    var hevc = false
    try {
        // On older SDKs this block is skipped and the function falls through to return false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val mediaCodecArray = MediaCodecList(1).codecInfos

            // The label lets a match inside the inner loop stop the whole scan once both types are
            // found; a plain break would only leave the loop over type strings.
            loop@ for (mediaCodecInfo in mediaCodecArray) {
                for (type in mediaCodecInfo.supportedTypes) {
                    if (!avc) {
                        // The match is a substring test, so any type string containing "video/avc"
                        // counts; encoders are skipped because only decoding support matters.
                        if (type.contains("video/avc") && !mediaCodecInfo.isEncoder) {
                            var device = ""
                            var osVersion = ""
                            var decoder = ""
                            var hw = ""
                            avc = true
                            // 找到AVC解码器，区分软解和硬解
                            hw = if (mediaCodecInfo.name.contains("OMX.google")) {
                                GLog.i(TAG, "find soft video/avc , MediaCodecInfo: " + mediaCodecInfo.name)
                                "0"
                            } else {
                                GLog.i(TAG, "find hw video/avc , MediaCodecInfo: " + mediaCodecInfo.name)
                                "1"
                            }
                            device = DeviceInfoUtil.getDeviceModel()
                            osVersion = DeviceInfoUtil.getOsVersion().toString()
                            // Both types send the same event name, and the "decoder" field tells
                            // them apart: "1" marks the AVC report and "0" the HEVC report.
                            decoder = "1"

                            val properties = Properties()
                            properties["device"] = device
                            properties["os_version"] = osVersion
                            properties["decoder"] = decoder
                            properties["hw"] = hw
                            ReportUtil.mtaEvent("jaltalor_hevc_hw", properties)

                            if (hevc) {
                                break@loop
                            }
                            // Skips the HEVC check for this type string, since it already matched
                            // AVC.
                            continue // already found AVC MediaCodecInfo
                        }
                    }
                    if (!hevc) {
                        if (type.contains("video/hevc") && !mediaCodecInfo.isEncoder) {
                            var device = ""
                            var osVersion = ""
                            var decoder = ""
                            var hw = ""
                            hevc = true
                            // 找到HEVC解码器，区分软解和硬解
                            hw = if (mediaCodecInfo.name.contains("OMX.google")) {
                                GLog.i(TAG, "find soft video/hevc , MediaCodecInfo: " + mediaCodecInfo.name)
                                "0"
                            } else {
                                GLog.i(TAG, "find hw video/hevc , MediaCodecInfo: " + mediaCodecInfo.name)
                                "1"
                            }
                            device = DeviceInfoUtil.getDeviceModel()
                            osVersion = DeviceInfoUtil.getOsVersion().toString()
                            decoder = "0"

                            val properties = Properties()
                            properties["device"] = device
                            properties["os_version"] = osVersion
                            properties["decoder"] = decoder
                            properties["hw"] = hw
                            ReportUtil.mtaEvent("jaltalor_hevc_hw", properties)

                            if (avc) {
                                break@loop
                            }
                            continue // found HEVC MediaCodecInfo
                        }
                    }
                    if (avc && hevc) {
                        break@loop // found both AVC and HEVC MediaCodecInfo
                    }
                }
            }
            // Only the HEVC flag decides the result; AVC affects reporting only. For example, a
            // device with an HEVC decoder and no AVC decoder returns true.
            return hevc
        }
    } catch (e: Throwable) {
        GLog.e(TAG, "isSupportHevc : " + e.message)
    }

    return false
}

fun getHevcErrorNum(): Int {
    GetGlobalConfig.getInstance().getSwitchByType(20)
    val appContext = BaseApplication.getApplicationContext()
    val sp = appContext.getSharedPreferences(VIDEO_SP, Context.MODE_PRIVATE)
    // Returns 0 when the counter has never been written.
    return sp?.getInt(HEVC_ERROR_NUM, 0) ?: 0
}

/**
 * 记录HEVC播放的错误次数
 * @return 累加后的HEVC错误次数
 */
fun increaseHevcErrorNum(): Int {
    val appContext = BaseApplication.getApplicationContext()
    val sp = appContext.getSharedPreferences(VIDEO_SP, Context.MODE_PRIVATE)
    // Stays 0 and is not stored if the preferences object is null.
    var num = 0
    sp?.let {
        num = it.getInt(HEVC_ERROR_NUM, 0)
        // Example: a stored value of 2 is written back as 3 and 3 is returned. apply() saves
        // asynchronously, so the return value is the in-memory result.
        num ++
        it.edit().putInt(HEVC_ERROR_NUM, num).apply()
    }
    return num
}

/**
 * @param config 播放配置信息
 * @param force264 强制使用H.264编码
 * @param curClarify 当前清晰度
 */
fun selectHevcPlayUrl(config: CloudVideoConfig, force264: Boolean, curClarify: ClarifyInfo?): String {
    // H.265 is considered only when the current clarity has a non-empty H.265 URL and H.264 is not
    // forced; otherwise control goes to the H.264 fallback.
    if (!Checker.isEmpty(curClarify?.clarifyH265Url)
            && !force264) {
        // 选择是否硬解HEVC
        if (config.checkCanPlayHevc(getHevcErrorNum())
                && curClarify != null && curClarify.isHevcHardCodec()) {
            val url = curClarify.clarifyH265Url ?: ""
            // videoMode 1 goes with both H.265 branches; here isHardwareDecode is set to true.
            config.videoMode = 1
            config.isHardwareDecode = true
            return url
        } else if ((curClarify == null || !curClarify.isHevcHardCodec())
                && config.canUseH265SoftDecode()) {
            // 不是硬解的清晰度档位且允许软解时，使用H.265软解
            val url = curClarify?.clarifyH265Url ?: ""
            // Reached when the clarity is not flagged for hardware and soft decode is allowed. A
            // clarity flagged for hardware that fails checkCanPlayHevc matches neither branch and
            // falls back to H.264.
            config.videoMode = 1
            config.isHardwareDecode = false
            return url
        }
    }

    // 使用H.264
    val url = curClarify?.clarifyH264Url ?: ""
    // The fallback sets videoMode to 0 but leaves isHardwareDecode at its previous value; the URL
    // is empty when curClarify is null.
    config.videoMode = 0
    return url
}

/**
 * 获取默认播放地址
 */
fun getDefaultPlayUrl(videoStreamInfos: List<VideoStreamInfo>?, defaultClarify: Int): String {
    // A null or empty list yields an empty URL.
    if (videoStreamInfos == null || Checker.isEmpty(videoStreamInfos)) {
        return ""
    }
    var firstInfo: VideoStreamInfo? = null
    // A single pass remembers the first entry as a fallback and returns the first entry whose
    // levelType equals defaultClarify, preferring its HEVC URL when sIsCanPlayHevc is set and that
    // URL is non-empty.
    for (info in videoStreamInfos) {
        if (firstInfo == null) {
            firstInfo = info
        }
        if (info.levelType == defaultClarify) {
            if (CloudVideoConfig.sIsCanPlayHevc
                    && !Checker.isEmpty(info.mHevcUrl)) {
                return info.mHevcUrl
            } else if (info.videoUrl != null) {
                return info.videoUrl
            }
        }
    }

    // 没有找到匹配清晰度，返回第一个视频
    if (firstInfo != null) {
        // The same HEVC-first preference applies to the fallback entry.
        if (CloudVideoConfig.sIsCanPlayHevc
                && !Checker.isEmpty(firstInfo.mHevcUrl)) {
            return firstInfo.mHevcUrl
        } else {
            // Returns an empty string when the first entry's videoUrl is null.
            return firstInfo.videoUrl ?: return ""
        }
    }
    return ""
}
