/*
 * Fills a report builder for a like action with the same content and position as the share report,
 * but with ext3 "1" and ext5 fixed at "0".
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.helper.util.ReportConfig

object ZanReportConfigurer : (ReportConfig.Builder) -> Unit {

    override fun invoke(builder: ReportConfig.Builder) = setupReport(builder)

    fun setupReport(builder: ReportConfig.Builder) {
        with(builder) {
            setContent("3")
            setExt3("1")
            setExt5("0")
            setPosition("1")
        }
    }
}
