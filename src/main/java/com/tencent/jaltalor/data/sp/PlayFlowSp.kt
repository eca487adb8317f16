/*
 * Wraps the millisecond timestamp of the user's last consent to non-wifi playback, kept under
 * FLOW_KEY_NAME in the shared FLOW_SWITCH_SP_NAME preferences file.
 */
package com.tencent.jaltalor.data.sp

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

/**
 * 用户非 wifi 环境继续播放 sp
 **/
 internal class PlayFlowSp {

    private var lastPlayTimePreference by Preference(BaseApplication.getApplicationContext(), FLOW_SWITCH_SP_NAME,
            FLOW_KEY_NAME, 0, 0L)

    /**
     * 获取上次允许播放的时间，单位：毫秒
     **/
    fun getLastPlayTime() = lastPlayTimePreference

    /**
     * 设置允许播放的时间，单位：毫秒
     **/
    fun setLastPlayTime(lastPlayTime: Long) {
        lastPlayTimePreference = lastPlayTime
    }
}
