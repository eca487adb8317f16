/*
 * Function object that stamps a report builder with operation type "1"; invoke forwards to
 * setupReport.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.helper.util.ReportConfig

object OpertypeReportConfigurer : (ReportConfig.Builder) -> Unit {

    override fun invoke(builder: ReportConfig.Builder) = setupReport(builder)

    fun setupReport(builder: ReportConfig.Builder) {
        builder.setOpertype("1")
    }
}
