/*
 * Mutable holder for AI profile download settings, with defaults. toString prints only modelState,
 * terminal and clientReportIndex. It leaves out the mask and the bitrate list.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import com.tencent.jaltalor.data.model.ai.AiModelState

/**
 * ai 档位预下载数据结构
 */
open class AiDownloadProfile {

    // 是否终态客户端
    var terminal = false
    // 大类码率档位
    var modelState : AiModelState? = null
    // 用于客户端上报的索引
    var clientReportIndex = 0L
    // 档位控制掩码
    var videoArchMask: Long = 0L
    // 各个档位的码流比例值
    var videoBitrates: ArrayList<Float> = ArrayList()

    override fun toString(): String {
        return " modelState: ${modelState} terminal: ${terminal} clientReportIndex: ${clientReportIndex}"
    }
}
