/*
 * Stores the user's consent to non-wifi playback as a millisecond timestamp, separately for normal
 * and watch-together playback, under two keys of one preferences file. Consent holds only while
 * that time is after TimeUtil.getDayBegin().
 */
@file:JvmName("VideoCanPlayInFlowSwitchKt")

package com.tencent.jaltalor.data.sp

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.helper.util.TimeUtil

internal const val FLOW_SWITCH_SP_NAME = "can_play_flow_switch_sp"
internal const val FLOW_KEY_NAME = "can_play_flow_enable"

internal const val WATCH_TOGETHER_FLOW_KEY_NAME = "can_watch_together_play_flow_enable"

/**
 * 保存用户在非 wifi 环境选择继续播放，写入 SharedPreferences.
 **/
fun savePlayFlow() {
    val playFlowSp = PlayFlowSp()
    // serverTime is multiplied by 1000 to match the milliseconds the stored time is documented in.
    playFlowSp.setLastPlayTime(BaseApplication.getBaseApplication().serverTime * 1000)
}

/**
 * 检查用户是否允许在非 wifi 环境进行播放
 **/
fun checkCanPlayFlow(): Boolean {
    val playFlowSp = PlayFlowSp()
    return playFlowSp.getLastPlayTime() > TimeUtil.getDayBegin()
}


/**
 * 保存用户在非 wifi 环境选择继续播放，写入 SharedPreferences.
 **/
fun saveWatchTogetherPlayFlow() {
    val watchTogetherPlayFlowSp = WatchTogetherPlayFlowSp()
    watchTogetherPlayFlowSp.setLastPlayTime(BaseApplication.getBaseApplication().serverTime * 1000)
}

/**
 * 检查用户是否允许在非 wifi 环境进行播放
 **/
fun checkWatchTogetherCanPlayFlow(): Boolean {
    val watchTogetherPlayFlowSp = WatchTogetherPlayFlowSp()
    return watchTogetherPlayFlowSp.getLastPlayTime() > TimeUtil.getDayBegin()
}

fun resetPlayFlow() {
    val playFlowSp = PlayFlowSp()
    // Writing one less than getDayBegin() makes the strict > comparison in checkCanPlayFlow fail.
    playFlowSp.setLastPlayTime(TimeUtil.getDayBegin() - 1L)
}
