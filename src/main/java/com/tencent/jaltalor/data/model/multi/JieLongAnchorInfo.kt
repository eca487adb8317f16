/*
 * Converts one protocol anchor item into a mutable relay-game record. Identity and order fields
 * are copied directly, the two status codes are read from nested status objects, and task info is
 * built through JieLongTaskInfo.build only when it is present.
 */
package com.tencent.jaltalor.data.model.multi

import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKAnchorInfoItem

/**
 * 接龙玩法每个主播的数据
 */
data class JieLongAnchorInfo(var anchorId: Long = 0,           // 主播id
                             var faceUrl: String? = "",    // 主播头像
                             var nickName: String? = "",    // 主播昵称
                             var sequence: Int = 0,            // 主播顺序
                             var anchorStatus: Int = 0,        // 主播游戏状态
                             var pkStatus: Int = 0,            // 主播状态
                             var taskInfo: JieLongTaskInfo? = null)   // 主播任务信息
{

    companion object {
        fun build(anchorInfo: SMultiPKAnchorInfoItem): JieLongAnchorInfo {
            val anchorId = anchorInfo.anchor_id
            val faceUrl = anchorInfo.face_url
            val nickName = anchorInfo.nick_name
            val sequence = anchorInfo.sequence

            val majorInfo = anchorInfo.anchor_game_info
            // Game status comes from the nested game info, while pkStatus comes from the item's
            // own minor status; if either is missing, the value falls back to 0.
            val anchorStatus = majorInfo?.minor_status?.cur_status ?: 0
            val pkStatus = anchorInfo.minor_status?.cur_status ?: 0

            // taskInfo stays null unless anchor_game_info, its jl_info and task_info are all
            // present.
            val taskInfo = majorInfo?.jl_info?.task_info?.let {
                JieLongTaskInfo.build(it)
            }

            return JieLongAnchorInfo(anchorId, faceUrl, nickName, sequence, anchorStatus, pkStatus, taskInfo)
        }
    }
}
