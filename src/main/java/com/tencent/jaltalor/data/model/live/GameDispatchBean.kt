/*
 * Defines integer codes for game status and report flags, and derives a status from two booleans,
 * where lacking subscription support overrides the subscribed flag.
 */
package com.tencent.jaltalor.data.model.live

/** 该类中定义了游戏的状态:等待/已预约/已发布*/
const val GameStatusWait = 1
const val GameStatusSubscribed = 2
const val GameStatusPublished = 3
/** 主动上报出现透出*/
const val flagReportBanner = 1
/** 主动上报出现透出*/
const val flagReportBtn = 2
/** 部分出现*/
const val flagReportPartVisible = 1
/** 全部出现*/
const val flagReportFullVisible = 2

/** 需要判定是否预约过*/
fun genGameStatus(supportSubscribe: Boolean, isSubscribed: Boolean):Int{
    return when {
        // Checked first, so genGameStatus(false, true) returns GameStatusPublished (3).
        !supportSubscribe -> GameStatusPublished
        isSubscribed -> GameStatusSubscribed
        else -> GameStatusWait
    }
}
