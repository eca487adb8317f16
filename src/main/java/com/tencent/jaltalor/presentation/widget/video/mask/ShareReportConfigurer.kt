/*
 * Fills a report builder for a share action with fixed content, ext3 "2" and position values, plus
 * the ext5 given by the caller; invoke forwards to applyShareReport.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.helper.util.ReportConfig

class ShareReportConfigurer(private val ext5: String) : (ReportConfig.Builder) -> Unit {

    override fun invoke(builder: ReportConfig.Builder) = applyShareReport(builder)

    fun applyShareReport(builder: ReportConfig.Builder) {
        with(builder) {
            setContent("3")
            setExt3("2")
            setExt5(ext5)
            setPosition("1")
        }
    }
}
