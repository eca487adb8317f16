/*
 * Sink contract: receives a finished report as Long and String maps, plus lifecycle hooks.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.presentation.LifeCycle

interface QualityMonitorReport : LifeCycle {

    fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>)
}
