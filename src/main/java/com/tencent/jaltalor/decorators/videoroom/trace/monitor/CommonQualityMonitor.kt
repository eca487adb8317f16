/*
 * Holds the numeric and text fields of one quality report and sends them on exec through the
 * QualityMonitorReport it wraps. Time marks come from the delegated TimeRecorder. On exec it fills
 * in any system fields the caller has not set, folds the marks into the numeric map and passes
 * both maps to the report. After quit(), exec only logs. Lifecycle calls are forwarded to the
 * report after the interface defaults.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.component.utils.GLog

import java.util.concurrent.ConcurrentHashMap

abstract class CommonQualityMonitor(
        val report: QualityMonitorReport,
        private val recorder: TimeRecorder
) : QualityMonitor, TimeRecorder by recorder {

    companion object Key {
        const val KEY_TIME_STRAMP = "timestramp"
        const val KEY_INT_UID = "uid"
        const val KEY_INT_NET_TYPE = "network"
        const val KEY_STR_CLIENT_IP = "userip"
        const val KEY_STR_NEW_CLIENT_IP = "client_ip"
        const val KEY_STR_PLATFORM = "platform"
        const val KEY_STR_DEVICE = "device"
        const val KEY_STR_APP_VERSION = "app_version"
        const val KEY_STR_OS_VERSION = "os_version"
    }

    private val intMaps = ConcurrentHashMap<String, Long>()
    private val strMaps = ConcurrentHashMap<String, String>()
    private var quit = false

    override fun putInt(key: String, value: Long): QualityMonitor {
        intMaps[key] = value
        return this
    }

    override fun putString(key: String, value: String): QualityMonitor {
        strMaps[key] = value
        return this
    }

    override fun clear() {
        intMaps.clear()
        strMaps.clear()
        recorder.clearRecorder()
    }

    override fun exec() {
        if(!quit){
            // System values only fill keys the caller left empty, so a subclass's own value wins.
            commonSystemArgs().let {
                it.first.forEach { entry ->
                    if (!intMaps.containsKey(entry.key)) {
                        putInt(entry.key, entry.value)
                    }
                }
                it.second.forEach { entry ->
                    if (!strMaps.containsKey(entry.key)) {
                        putString(entry.key, entry.value)
                    }
                }
            }

            // Marks overwrite numeric fields of the same name and stay in intMaps, so later execs
            // send them again until clear().
            intMaps.putAll(getMarkRecorders())
            report.qualityReporter(intMaps, strMaps)
        }else{
            GLog.e("QualityMonitor","disable monitor,because user quit monitor")
        }

    }

    override fun onCreate() {
        super.onCreate()
        report.onCreate()
    }

    /**
     * One-way: clear() does not reset it.
     */
    override fun quit(){
        quit = true
    }

    override fun onDestroy() {
        super.onDestroy()
        report.onDestroy()
    }

    override fun getInt(key: String): Long {
        // Looks in the fields first, then in the marks, and returns -1 when the key is in neither.
        return intMaps[key] ?: getMarkRecorders()[key] ?: -1L
    }
}
