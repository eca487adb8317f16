/*
 * Null-object QualityMonitor: writes log an error and change nothing, and reads return fixed
 * placeholders. Callers can therefore use it in place of a real monitor without null checks.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.component.utils.GLog

class NullQualityMonitor : QualityMonitor {

    override fun putInt(key: String, value: Long): QualityMonitor {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
        // Returning this keeps chained putInt/putString calls working.
        return this
    }

    override fun putString(key: String, value: String): QualityMonitor {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
        return this
    }

    override fun getInt(key: String): Long {
        // Every key yields -1, whatever was put before.
        return -1
    }

    override fun clear() {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
    }

    override fun exec() {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
    }

    /**
     * Unlike the other writes, quit neither acts nor logs.
     */
    override fun quit() {
    }

    override fun markRecorder(action: String) {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
    }

    override fun clearRecorder() {
        GLog.e(QualityMonitorTAG, "can't modify in NullQualityMonitor")
    }

    override fun getMarkRecorders(): Map<String, Long> {
        // Returns a new empty map on each call, so callers never see recorded marks.
        return mutableMapOf()
    }
}
