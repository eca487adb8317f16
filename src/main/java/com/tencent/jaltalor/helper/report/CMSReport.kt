/*
 * Sends analytics records to a reporting endpoint as an HTTP form post, away from the caller's
 * thread. reportCMSAsync wraps its arguments in a CMSReportTask and hands it to a sub-thread,
 * whose run calls reportCMS. That method merges the caller's fields with device and account fields
 * from CommonArgs, nests them in a JSON envelope and posts it through RequestCenter. The caller
 * gets no result back, and errors are only logged.
 */
package com.tencent.jaltalor.helper.report

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.component.wns.WnsManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.requestcenter.NetworkRequestError
import com.tencent.jaltalor.requestcenter.RequestCenter
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback
import com.tencent.jaltalor.requestcenter.param.FromData
import com.tencent.jaltalor.requestcenter.request.BasePostRequest

object CMSReport {
    private const val DEFAULT_URL = "https://share.egame.qq.com/cgi-bin/pgg_report_async_fcgi"
    private val gson = Gson()
    private const val TAG = "CMSReport"

    const val SOURCE_HTTP = 0
    const val SOURCE_KAFKA = 0

    /**
     * Java callers get overloads that drop trailing defaulted parameters, so source and dataMap
     * alone are enough; the rest default to SOURCE_HTTP and empty strings.
     */
    @JvmOverloads
    fun reportCMSAsync(source: String, dataMap: Map<String, String>, sourceType: Int = SOURCE_HTTP, atta: String = "", dc: String = "") {
        ThreadManager.executeOnSubThread(CMSReportTask(source, dc, atta, sourceType, dataMap))
    }

    @SuppressLint("CheckResult")
    private fun reportCMS(source: String, dc: String, atta: String, sourceType: Int, dataMap: Map<String, String>) {
        try {
            val realDataMap = mutableMapOf<String, String>()
            // Order of putAll decides precedence: common fields are added after the caller's, so a
            // caller key such as "uid" or "network" is overwritten, and the three underscore keys
            // set next override both.
            realDataMap.putAll(dataMap)
            realDataMap.putAll(CommonArgs.Key.commonSystemArgs())
            realDataMap["_source_type"] = sourceType.toString()
            realDataMap["_dc"] = dc
            realDataMap["_atta"] = atta

            val jsonData = mutableMapOf<String, Any>()
            jsonData["__data_source_id"] = source
            jsonData["items"] = listOf(realDataMap)
            // 上报数据

            val paramMap = mutableMapOf<String, Any>()
            paramMap["cms_data_source_id"] = source
            paramMap["dc_id"] = dc
            paramMap["atta_id"] = atta
            paramMap["cms_source_type"] = sourceType
            // json_data holds the item list already serialized to a string, so it is encoded again
            // when finalMap is serialized and ends up as an escaped string inside the outer JSON.
            paramMap["json_data"] = gson.toJson(jsonData)

            val paramDataMap = mutableMapOf<String, Any>()
            paramDataMap["param"] = paramMap
            paramDataMap["method"] = "report"
            paramDataMap["module"] = "pgg_cms_report_srf_svr"

            val finalMap = mutableMapOf<String, Any>()
            // Resulting body shape:
            // {"key0":{"param":{...},"method":"report","module":"pgg_cms_report_srf_svr"}}.
            finalMap["key0"] = paramDataMap

            // The whole JSON travels as a single form field named param.
            val postData = FromData("param=" + gson.toJson(finalMap))

            val request = BasePostRequest(DEFAULT_URL).setUploadData(postData)
            RequestCenter.getInstance().post(request, object : StringReqCallback() {
                override fun onSuccess(response: String) {

                }

                override fun onError(error: NetworkRequestError?) {
                    // Failed posts are logged at info level and not retried.
                    GLog.i(TAG, "report error:$error")
                }

            })
        } catch (throwable: Throwable) {
            GLog.e(TAG, throwable.toString())
        }
    }

    /**
     * Captures the arguments so the report can run later as a Runnable on another thread.
     */
    internal class CMSReportTask(private val source: String,
                                 private val dc: String,
                                 private val atta: String,
                                 private val sourceType: Int,
                                 private val dataMap: Map<String, String>) : Runnable {
        override fun run() {
            reportCMS(source, dc, atta, sourceType, dataMap)
        }
    }

    class CommonArgs {
        companion object Key {
            private const val KEY_INT_UID = "uid"
            private const val KEY_STR_WID = "wid"
            private const val KEY_STR_PLATFORM = "platform"
            private const val KEY_STR_DEVICE = "device"
            private const val KEY_STR_APP_VERSION = "app_version"
            private const val KEY_STR_OS_VERSION = "os_version"
            private const val KEY_INT_NET_TYPE = "network"

            /**
             * Builds a fresh map on each call, so network type, uid and the other values reflect
             * the state at report time; every value is converted to a string.
             */
            fun commonSystemArgs(): Map<String, String> {
                val map = mutableMapOf<String, String>()
                map[KEY_INT_UID] = AccountUtil.getUid().toString()
                map[KEY_STR_WID] = WnsManager.getInstance().wid.toString()
                map[KEY_STR_PLATFORM] = "Android"
                map[KEY_STR_DEVICE] = DeviceInfoUtil.getDeviceModel()
                map[KEY_STR_APP_VERSION] = VersionUtil.getAppVersion()
                map[KEY_STR_OS_VERSION] = DeviceInfoUtil.getDeviceOSVersion()
                map[KEY_INT_NET_TYPE] = NetworkUtils.getNetWorkName(BaseApplication.getApplicationContext())
                return map
            }
        }
    }
}
