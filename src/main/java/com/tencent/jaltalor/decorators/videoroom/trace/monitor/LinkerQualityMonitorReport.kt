/*
 * Passes every lifecycle and report call on to each wrapped report in list order, so one monitor
 * can feed several destinations.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

class LinkerQualityMonitorReport(val reports: List<QualityMonitorReport>) : QualityMonitorReport {

    override fun onCreate() {
        super.onCreate()
        // An exception from one child ends the loop, so the reports after it in the list miss that
        // call.
        reports.forEach {
            it.onCreate()
        }
    }

    override fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>) {
        reports.forEach {
            it.qualityReporter(ints, strs)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reports.forEach {
            it.onDestroy()
        }
    }
}
