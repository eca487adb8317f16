/*
 * Holds stream stats under an sid: delay, stall duration and stall count.
 */
package com.tencent.jaltalor.component.cloudgame

data class StreamQtParams(
    val sid: String,
    val delay: Long,//延时
    val blockTime: Long, //卡顿时长
    val blockCount: Int //卡顿次数
)
