/*
 * Writes a report to the log as a titled block, but only in debug builds; release builds drop it
 * silently.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.annotation.SuppressLint
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog

class LocalMonitorReport(private val title: String) : QualityMonitorReport {

    @SuppressLint("HardcodedStringDetector")
    override fun qualityReporter(ints: Map<String, Long>, strs: Map<String, String>) {
        if (AppSetting.isDebugVersion) {
            GLog.i(QualityMonitorTAG, "=================== $title =================")
            // Ints print before strings, each as "key : value", in the maps' own iteration order;
            // for example, {anchor_id=5} logs "anchor_id : 5".
            ints.forEach {
                GLog.i(QualityMonitorTAG, "${it.key} : ${it.value}")
            }
            strs.forEach {
                GLog.i(QualityMonitorTAG, "${it.key} : ${it.value}")
            }
            GLog.i(QualityMonitorTAG, "===================================================")
        }
    }
}
