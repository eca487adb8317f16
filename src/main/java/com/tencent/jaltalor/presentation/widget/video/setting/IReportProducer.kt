/*
 * Supplies a ReportConfig.Builder for an operation id, or null when there is none.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import com.tencent.jaltalor.helper.util.ReportConfig

interface IReportProducer {
    fun fetchReportBuilder(operId: String): ReportConfig.Builder?
}
