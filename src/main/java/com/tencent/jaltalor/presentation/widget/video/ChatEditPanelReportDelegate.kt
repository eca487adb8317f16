/*
 * Sends a ReportConfig report for operaId, letting an optional builder lambda add fields before
 * sending.
 */
package com.tencent.jaltalor.presentation.widget.video

import com.tencent.jaltalor.helper.util.ReportConfig

class ChatEditPanelReportDelegate() {
    /**
     * 界面上报 参数初始化
     * @param processReport  是否需要自定义参数
     */
    inline fun report(operaId: String, noinline processReport: ((ReportConfig.Builder).() -> Unit)? = null) {
        val reportBuilder = ReportConfig.newBuilder(operaId)
        processReport?.invoke(reportBuilder)
        reportBuilder.report()
    }
}
