/*
 * Turns a push message into a JieLongPushInfo. Game-level fields are read from game_info with
 * fallbacks. The host and then the guests are each converted with JieLongAnchorInfo.build into
 * anchorInfoList. currentIndex records the list position of the anchor whose sequence matches the
 * sequence in jl_info.
 */
package com.tencent.jaltalor.data.model.multi

import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKAnchorInfoItem
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKPushInfo

/**
 * 接龙玩法的推送消息
 */
data class JieLongPushInfo(var gametType: Int = -1,      // 游戏类型
                           var currentStatus: Int = -1,       // 游戏状态
                           var currentIndex: Int = -1,      // 此次取到第几个主播的打歌结果
                           var gameCountDown: Int = 0,      // 游戏倒计时
                           var gameStatusTime: Long = 0,   // 游戏状态起始时间(媒体延时)
                           var anchorInfoList: MutableList<JieLongAnchorInfo> = ArrayList() // 每个主播的数据
) {
    companion object {
        fun build(pushInfo: SMultiPKPushInfo): JieLongPushInfo? {
            val info = JieLongPushInfo()

            val majorInfo = pushInfo.game_info
            val majorStatus = majorInfo?.major_status

            // A missing game type falls back to 0 here rather than the -1 constructor default,
            // while a missing status stays -1.
            info.gametType = majorInfo?.game_type ?: 0
            info.currentStatus = majorStatus?.cur_status ?: -1
            info.gameCountDown = majorInfo?.count_down ?: 0
            info.gameStatusTime = majorStatus?.status_ts ?: 0

            // With no host, or with no guests, the result carries only game-level fields and an
            // empty anchor list.
            pushInfo.host ?: return info
            if (pushInfo.guests.isNullOrEmpty()) return info

            val anchorItemList = mutableListOf<SMultiPKAnchorInfoItem>()
            // The host goes first, so position 0 is the host and the guests follow in their
            // received order.
            anchorItemList.add(pushInfo.host)
            anchorItemList.addAll(pushInfo.guests)

            var currentIndex = -1
            majorInfo?.jl_info?.let {
                currentIndex = it.sequence
            }

            var index = 0
            anchorItemList.forEach {
                info.anchorInfoList.add(JieLongAnchorInfo.build(it))

                // 记录此次取到第几个主播的打歌结果
                if (it.sequence == currentIndex) {
                    info.currentIndex = index
                }
                index++
            }

            return info
        }
    }
}
