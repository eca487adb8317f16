/*
 * Process-wide singleton holding back-flow state for the current user: device and real-user flags,
 * the real-user tier, the reward deadline and the gift lists for each case. Callers assign these
 * fields. getReminderDay turns endTime into a count of claimable days using server time in GMT+8.
 * getCurGiftCfg uses the flags to pick one list from giftCfg, and real-user status takes priority
 * over device status.
 */
package com.tencent.jaltalor.data.model.account

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.BackFlowUserGiftCfgItem
import com.tencent.jaltalor.helper.util.TimeUtil

object UserBackFlowInfo{

    /**
     * These keys select the lists in giftCfg and are read only through getCurGiftCfg.
     */
    private const val DEVICE_BACK_FLOW_GIFTS = "comfort_gifts"
    private const val REAL_BACK_FLOW_LOW_VALUE_GIFTS = "low_value_gifts"
    private const val REAL_BACK_FLOW_HIGH_VALUE_GIFTS = "high_value_gifts"


    const val TYPE_LETTER_1_DEFAULT = 0x0
    const val TYPE_LETTER_2_BACK_FLOW = 0x1

    const val REAL_BACK_FLOW_USER_TYPE_LOW_VALUE = 0x0
    const val REAL_BACK_FLOW_USER_TYPE_HIGH_VALUE = 0x1

    //机器回流用户回归状态
    var isDeviceBackFlowUser = false

    //机器回流有奖回归
    var hasDeviceReturnWard = false

    //回流用户回归状态
    var isRealBackFlowUser = false

    //回流用户有奖回归
    var hasUserReturnWard = false

    //回流用户档次 0 低 1 高
    var realBackFlowUserType = REAL_BACK_FLOW_USER_TYPE_LOW_VALUE

    //回流用户福利领取截止日期
    var endTime = 0.0

    /**
     * All three keys start with empty lists, so a selected tier returns an empty list rather than
     * null until it is filled.
     */
    val giftCfg = mutableMapOf<String, MutableList<BackFlowUserGiftCfgItem>>(
        DEVICE_BACK_FLOW_GIFTS to arrayListOf<BackFlowUserGiftCfgItem>(),
        REAL_BACK_FLOW_HIGH_VALUE_GIFTS to arrayListOf<BackFlowUserGiftCfgItem>(),
        REAL_BACK_FLOW_LOW_VALUE_GIFTS to arrayListOf<BackFlowUserGiftCfgItem>()
    )

    fun getReminderDay(): Int {
        //剩余回归礼包有效天数 已过截止时间返回0 今天之后就领不到了返回1
        var day = 0
        var curDayEnd = 0.0
        var dayMultiple = 0.0
        // serverTime is multiplied by 1000, so endTime must be in milliseconds for the comparisons
        // below.
        val curTime = (BaseApplication.getBaseApplication().serverTime * 1000).toDouble()
        // With the default endTime of 0, any positive server time gives 0 days.
        if (curTime > endTime) {
            day = 0
        } else {
            curDayEnd = TimeUtil.getDayEnd(curTime.toLong(), "GMT+8:00").toDouble()
            //今天结束时已超过endTime 那么明天领不到了 今天最多领一次
            if (curDayEnd > endTime) {
                day = 1
            } else {
                // Example: endTime is 36h after today's end, so 1.5 days, ceil gives 2, plus today
                // gives 3. If endTime equals today's end exactly, this gives 0 + 1 = 1.
                dayMultiple = (endTime - curDayEnd) / (24 * 60 * 60 * 1000)
                day = Math.ceil(dayMultiple).toInt() + 1
            }
        }
        GLog.i("UserBackFlowInfo","getReminderDay# endTime = $endTime, curTime = $curTime, curDayMid = $curDayEnd, dayMutil = $dayMultiple, day = $day")
        return day
    }

    fun getCurGiftCfg(): List<BackFlowUserGiftCfgItem>? {
        return if (isRealBackFlowUser) {
            // Any tier value other than LOW selects the high-value list.
            if (realBackFlowUserType == REAL_BACK_FLOW_USER_TYPE_LOW_VALUE) {
                giftCfg[REAL_BACK_FLOW_LOW_VALUE_GIFTS]
            } else {
                giftCfg[REAL_BACK_FLOW_HIGH_VALUE_GIFTS]
            }
        } else if (isDeviceBackFlowUser) {
            giftCfg[DEVICE_BACK_FLOW_GIFTS]
        } else {
            // null means the user is not a back-flow user at all. An empty list means the user's
            // tier has no gifts loaded.
            null
        }
    }

    override fun toString(): String {
        return "isDeviceBackFlowUser: $isDeviceBackFlowUser, " +
                "hasDeviceReturnWard: $hasDeviceReturnWard, " +
                "isRealBackFlowUser: $isRealBackFlowUser, " +
                "hasUserReturnWard: $hasUserReturnWard, " +
                "realBackFlowUserType: $realBackFlowUserType, " +
                "endTime: $endTime, " +
                "curGiftCfg: ${getCurGiftCfg()}"
    }
}
