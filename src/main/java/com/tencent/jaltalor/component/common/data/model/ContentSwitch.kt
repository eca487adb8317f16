/*
 * Keeps a content show/hide switch, a check interval in seconds and the time of the last check.
 * Each value is stored through the Preference delegate and copied into memory. changeSwitch writes
 * both copies, checkSwitch reads only the memory copy of the switch, and checkNeedUpdate reads the
 * stored interval and time.
 */
package com.tencent.jaltalor.component.common.data.model

import android.content.Context
import android.os.SystemClock
import com.tencent.jaltalor.component.common.data.repository.TAG
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog

class ContentSwitch(val context: Context) {

    /**
     * Reads CONTENT_SWITCH_STATE_HIDE while nothing is stored yet, so content starts hidden until
     * a server answer is saved.
     */
    private var switch: Int by Preference(context, CONTENT_SWITCH_SP_NAME, SWITCH_KEY_NAME, 0, CONTENT_SWITCH_STATE_HIDE)
    private var checkGap: Int by Preference(context, CONTENT_SWITCH_SP_NAME, CHECK_GAP_KEY_NAME, 0, 0)
    private var lastCheckTime: Long by Preference(context, CONTENT_SWITCH_SP_NAME, LAST_CHECK_TIME_KEY_NAME, 0, 0L)
    /**
     * Loaded once at construction and refreshed only by changeSwitch, so checkSwitch never rereads
     * the stored value.
     */
    private var cacheSwitch: Int = switch
    private var cacheTimeGap: Int = checkGap
    private var cacheCheckTime: Long = lastCheckTime

    // Change ContentSwitch
    fun changeSwitch(switchStatus: Int, cacheGap: Int) {
        this.cacheSwitch = switchStatus
        this.cacheTimeGap = cacheGap
        // uptimeMillis counts from boot, so a stored time is comparable only within the same boot.
        this.cacheCheckTime = SystemClock.uptimeMillis()

        switch = this.cacheSwitch
        checkGap = this.cacheTimeGap
        lastCheckTime = this.cacheCheckTime
    }

    fun checkNeedUpdate(): Boolean {
        val curTime = SystemClock.uptimeMillis()
        // Skips the update only while fewer than checkGap seconds have passed. For example, gap
        // 60, last 10000 and now 50000 give 40000 < 60000, so the result is false. A zero gap, no
        // earlier check, or a clock behind the stored time all give true, and the clock case
        // covers a reboot. The 1000L makes the product a Long.
        if (checkGap > 0 && lastCheckTime > 0 && curTime >= lastCheckTime && curTime - lastCheckTime < checkGap * 1000L) {
            GLog.i(TAG, "check not need to update curTime=$curTime, checkGap=$checkGap, lastCheckTime=$lastCheckTime")
            return false
        }

        return true
    }

    fun checkSwitch(): Int {
        return this.cacheSwitch
    }
}
