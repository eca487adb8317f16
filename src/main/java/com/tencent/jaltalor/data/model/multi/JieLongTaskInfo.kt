/*
 * Holds one anchor's task state for the relay game. build passes each field of the protocol task
 * message to the constructor by position, so the argument order must match the declared property
 * order.
 */
package com.tencent.jaltalor.data.model.multi

import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKTaskInfo

/**
 * 主播任务信息
 */
data class JieLongTaskInfo(
        val taskLevel: Int = 0,       // 挑战难度
        val imgUrl: String? = "",     // 任务图标
        val name: String? = "",       // 任务名称
        val targetNum: Int = 0,       // 任务目标值
        val curNum: Int = 0,          // 当前值
        val countDown: Int = 0,       // 倒计时
        val updateTs: Long = 0,      // 任务更新时间
        val score: Int = 0) {           // 任务难度积分

    companion object {
        fun build(taskInfo: SMultiPKTaskInfo): JieLongTaskInfo {
            // Values are copied as they are, with no null or range checks.
            return JieLongTaskInfo(taskInfo.task_level, taskInfo.img_url, taskInfo.name, taskInfo.target_num,
                    taskInfo.cur_num, taskInfo.count_down, taskInfo.update_ts, taskInfo.score)
        }
    }
}
