/*
 * Logs device details and, when global switch 96 is "true", sends a URL's host as an HTTP DNS
 * query and keeps the last "|"-separated field of the reply as the client IP. traceAsync runs the
 * blocking trace on a sub-thread, and getClientIp reads whatever the latest lookup stored.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import android.net.Uri
import android.text.TextUtils

import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.okhttp.JaltaLorOkHttpClientManager

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * 上报dns;
 */
object HttpDnsReport {
    private const val TAG = "HttpDnsReport"

    /**
     * Starts empty and is only overwritten by a non-empty reply, so a failed lookup keeps the
     * previous value.
     */
    private var ip: String? =""

    fun traceAsync(url: String?) {
        ThreadManager.executeOnSubThread { trace(url) }
    }

    fun trace(url: String?) {
        // URLs on the loopback address are skipped before any logging or lookup.
        if (url?.startsWith("http://127.0.0.1") == true) {
            return
        }
        GLog.i(TAG, "device=" + DeviceInfoUtil.getDeviceModel())
        GLog.i(TAG, "brand=" + DeviceInfoUtil.getDeviceBrand())
        GLog.i(TAG, "sysVersion=" + DeviceInfoUtil.getDeviceOSVersion())
        // The lookup runs only if the switch's value is exactly the string "true"; a null or any
        // other value turns it off.
        if (TextUtils.equals(GlobalConfigRepositoryImpl.getInstance().getSwitchByType(
            96),
            "true")) {
            try {
                val uri = Uri.parse(url)
                val host = uri.host
                if (host != null) {
                    val httpUrlTemp = HttpUrl.parse("http://119.29.29.29/d")
                    val builder = httpUrlTemp?.newBuilder()
                    builder?.apply {
                        addQueryParameter("dn", host)
                        addQueryParameter("clientip", "1")
                        val request = Request.Builder().url(build()).get().build()
                        // Executes synchronously, so calling trace directly blocks the calling
                        // thread until the reply arrives.
                        val response = JaltaLorOkHttpClientManager.getInstance().newLightCall(request).execute().body()
                        val dnsString = response?.string()
                        if (dnsString != null && !TextUtils.isEmpty(dnsString)) {
                            // For example, a reply "a|b|c" stores "c", and a reply with no "|"
                            // stores the whole string.
                            val temp = dnsString.split("|")
                            if (temp.isNotEmpty()){
                                ip = temp[temp.size-1]
                            }
                        }
                        GLog.i(TAG, "$host => $dnsString   [$ip]")
                    }
                }
            } catch (throwable: Throwable) {
                // Parse and network failures are only logged, and ip keeps its old value.
                GLog.e(TAG, throwable.toString())
            }
        }
    }

    fun getClientIp() = ip ?: ""

}
