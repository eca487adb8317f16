/*
 * Builds player debug text and posts it to DebugInfoManager under the key "video_info".
 * genJaltaLorProfileStr joins fields from the video config, the optional dynamic-buffer config and
 * a QGAVProfile into multi-line text. It posts nothing when the profile is of another type.
 * genThumbProfileString posts a single fixed line. Both functions always return an empty string,
 * so callers get the text only through DebugInfoManager.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.app.startup.step.JaltalorDanmakuStep
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.qgplayer.rtmpsdk.QGAVProfile
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig

/**
 * QGame播放器调试信息
 * @param config
 * @param qgDynamicBufferConfig
 * @param profile
 */
@SuppressLint("HardcodedStringDetector")
fun genJaltaLorProfileStr(config: CloudVideoConfig, qgDynamicBufferConfig: QGDynamicBufferConfig?, profile: Any): String {
    // After this check profile is smart-cast to QGAVProfile, which allows its fields to be read
    // below.
    if (profile !is QGAVProfile) {
        return ""
    }
    val str = StringBuilder()
    str.append("播放器：自研播放器")
    // The stream ID prefix switches on whether the current environment id equals 5, and the anchor
    // id follows the prefix.
    str.append("\n流ID: ").append(if (WnsSwitchManager.getCurEnv() == 5) "3954_" else "4004_").append(config.anchorId)
    str.append("\n分辨率:").append("${profile.resolution_x} x ${profile.resolution_y}")
    str.append("\n弹幕库:").append(if (JaltalorDanmakuStep.isJaltalorDanmaku) "自研弹幕库" else "B站弹幕库")
    str.append("\n是否极速高清 : ").append(config.lowBitrate)
    str.append("\nP2P状态:(" + "后台:" + config.cloudUseP2P + ",网络:" + config.useP2P + ",代理:" + config.p2pProxyUrlSuccess + ")")
    // A null buffer config is shown as false.
    str.append("\n是否使用动态缓冲区: ").append(qgDynamicBufferConfig?.mIsUseDynamicBuffer ?: false)
    str.append("\n卡顿缓冲时长: ").append(profile.audioBufferTime)
    // Shows cloudVideoMode when CDN buffering is on, and otherwise cloudVideoModeByP2P.
    str.append("\n缓冲策略:").append(if (config.isCDNBuffer) config.cloudVideoMode else config.cloudVideoModeByP2P)
    str.append("\n接收速度:").append(profile.downloadSpeed).append("Kbps")
    str.append("\n帧率:").append(profile.fps)
    str.append("\n视频码率：" + profile.videoBitrate).append("Kbps")
    str.append("\n音频码率：" + profile.audioBitrate).append("Kbps")
    str.append("\n视频是否硬解：" + profile.isVideoHwDecoder)
    str.append("\n真实流类型: ").append(if (profile.isH265) "H265" else "H264")
    str.append("\n视频缓冲区:").append(profile.videoBufferSize.toString())
    str.append("\n音频缓冲区:").append(profile.audioBufferSize.toString())
    // The assist config is appended as a final raw line only when it is non-empty.
    if (!TextUtils.isEmpty(config.liveAssistConfig)) {
        str.append("\n").append(config.liveAssistConfig)
    }
    DebugInfoManager.postInfo("video_info", str.toString())
    return ""
}


@SuppressLint("HardcodedStringDetector")
fun genThumbProfileString(): String {
    DebugInfoManager.postInfo("video_info", "播放器：中台播放器")
    return ""
}
