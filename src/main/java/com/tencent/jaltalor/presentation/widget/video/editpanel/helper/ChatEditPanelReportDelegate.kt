/*
 * Sends one report event: a ReportConfig builder is made for the given operaId, the caller's
 * optional lambda may configure it, and then it is reported.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

import com.tencent.jaltalor.helper.util.ReportConfig

class ChatEditPanelReportDelegate {


    /**
     * [operaId] 上报的 opera
     * [processReport] 配置上报内容
     */
    fun report(operaId: String, processReport: ((reportConfigBuild: ReportConfig.Builder) -> Unit)? = null) {
        ReportConfig
            .newBuilder(operaId)
            .also { builder ->
                processReport?.invoke(builder)
            }
            .report()
    }

}
