/*
 * Flattens the monitor's numeric and text fields into one string map and sends it through
 * CMSReport.reportCMSAsync with the id, type and atta set at construction.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.helper.report.CMSReport

class CMQualityMonitorReport(private val id: String,
                             private val type: Int = 0,
                             private val atta: String = "") :
        QualityMonitorReport {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>) {
        // Text values are added after the numbers, so a key present in both maps sends the text
        // value; for example, a=5 and a="x" give a="x".
        val check = linkedMapOf<String, String>()
        for (item in ints.entries) {
            check[item.key] = item.value.toString()
        }
        for (item in strs.entries) {
            check[item.key] = item.value
        }
        CMSReport.reportCMSAsync(id, check, type, atta)
    }
}
