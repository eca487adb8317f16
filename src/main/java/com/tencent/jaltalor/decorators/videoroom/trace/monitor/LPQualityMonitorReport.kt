/*
 * Report target whose qualityReporter takes both maps and returns without using them.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

class LPQualityMonitorReport(val key: String) : QualityMonitorReport {

    override fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>) {
    }
}
