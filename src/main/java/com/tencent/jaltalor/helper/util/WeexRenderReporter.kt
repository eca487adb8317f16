/*
 * Sends Weex JavaScript error reports as JSON POST requests. The exception overload flattens a
 * WXJSExceptionInfo and the OS version into a map, serializes it with fastjson and passes the
 * string to the string overload. That overload merges the shared common fields and posts the
 * result from a worker thread. Both overloads swallow every exception, so a failed report never
 * reaches the caller.
 */
package com.tencent.jaltalor.helper.util

import com.taobao.weex.common.WXJSExceptionInfo
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Weex 渲染异常上报
 */
object WeexRenderReporter {
    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * Built once on first use, so the uid and version code read here are reused for every later
     * report in the process.
     */
    private val commonArgs: Map<String, Any> by lazy {
        mutableMapOf<String, Any>().apply {
            put("id", 946)
            put("uin", AccountUtil.getUid())
            put("from", "android-client")
            put("version", VersionUtil.getVersionCode())
        }
    }

    /**
     * Only the map building and serialization run on the caller's thread; the network call happens
     * in the string overload.
     */
    fun report(exception: WXJSExceptionInfo) {
        try {
            // 上报 Weex 异常信息
            val param = mutableMapOf<String, Any>()
            param["instanceId"] = exception.instanceId
            param["bundleUrl"] = exception.bundleUrl
            param["errorCode"] = exception.errCode
            param["functionName"] = exception.function
            param["exception"] = exception.exception
            param["weexVersion"] = exception.weexVersion
            param["time"] = exception.time
            param["extParams"] = exception.extParams
            param["sys_version"] = DeviceInfoUtil.getDeviceOSVersion()
            val msg: String = com.alibaba.fastjson.JSON.toJSONString(param)
            report(msg)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Returns at once; the request is executed synchronously inside the ThreadManager sub-thread
     * task.
     */
    fun report(str: String) {
        ThreadManager.executeOnSubThread {
            try {
                val param = mutableMapOf<String, Any?>()
                param.putAll(commonArgs)
                // The message is sent as a one-element list, e.g. {"id":946,...,"msg":["{...}"]}.
                param["msg"] = arrayListOf<String>().also {
                    it.add(str)
                }

                val json = com.alibaba.fastjson.JSON.toJSONString(param)
                val requestBody = RequestBody.create(JSON, json)
                val request = Request.Builder()
                    .url("https://report.example/badjs")
                    .post(requestBody)
                    .addHeader("refer", "weex.example")
                    .build()

                val response = JaltaLorOkHttpClientManager.getInstance().newLightCall(request).execute()
                // A non-successful status is only logged and the report is not retried.
                if (!response.isSuccessful()) {
                    GLog.e("WeexRenderReporter", "report with error: ${response.message()}")
                }
                response.close()

            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
