/*
 * Declares the monitor contract, which combines key-value fields, time marks and lifecycle.
 * Callers fill Long and String fields with the chaining put methods, then call exec, and call quit
 * when done. The file also builds a deprecated pair of common device and session fields, shaped
 * like the two maps a report sink receives.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.decorators.videoroom.trace.HttpDnsReport
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.presentation.LifeCycle

/**
 * Shared log tag for local report output and NullQualityMonitor errors.
 */
const val QualityMonitorTAG = "QualityMonitor"

interface QualityMonitor : TimeRecorder, LifeCycle {

    fun putInt(key: String, value: Long): QualityMonitor

    fun putString(key: String, value: String): QualityMonitor

    fun getInt(key: String): Long

    fun clear()

    fun exec()

    fun quit()
}

@Deprecated("CMSReport")
fun commonSystemArgs(): Pair<Map<String, Long>, Map<String, String>> {
    val intDataMap = mutableMapOf<String, Long>()
    intDataMap.put("timestramp", BaseApplication.getBaseApplication().getServerTime())
    intDataMap.put("uid", AccountUtil.getUid())
    // Any state that isWifiConn reports as false, such as mobile data, maps to 2.
    intDataMap.put("network", if (NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) 1L else 2L)

    val strDataMap = mutableMapOf<String, String>()
    strDataMap.put("app_version", VersionUtil.getAppVersion())
    strDataMap.put("platform", "Android")
    strDataMap.put("device", DeviceInfoUtil.getDeviceModel())
    strDataMap.put("os_version", DeviceInfoUtil.getDeviceOSVersion())
    // userip and client_ip both come from getClientIp, which is called once for each.
    strDataMap.put("userip", HttpDnsReport.getClientIp())
    strDataMap.put("client_ip", HttpDnsReport.getClientIp())

    return Pair(intDataMap, strDataMap)
}
