/*
 * Success consumer for the getRedDotStatus query. It answers only for PlayingEntraceEventRD values
 * and ignores anything else. It stays silent when the callback name is empty. The client version
 * comes from the shared LongRef, which GetRedDotStatusHandler sets before subscribing.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.data.entity.PlayingEntraceEventRD
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class RedDotStatusSuccessCallback(
    private val ref: Ref.LongRef,
    private val callback: String,
    private val hybridId:String
) : Consumer<Any> {

    override fun accept(o: Any) {
        // 红点version不小于客户端传入的version时才返回真实状态，否则返回-1
        if (o is PlayingEntraceEventRD) {
            // With a client version of 5, ver 7 sends {"result":0, "data":{"status":<event
            // status>,"version":7}, "msg":""}. ver 3 instead sends status and version as -1, still
            // with result 0.
            if (o.ver >= ref.element) {
                if (!TextUtils.isEmpty(callback)) {
                    val data = String.format(
                        "{\"status\":%d,\"version\":%d}",
                        o.status,
                        o.ver
                    )
                    val retData = String.format(
                        "{\"result\":%d, \"data\":%s, \"msg\":\"%s\"}",
                        0,
                        data,
                        ""
                    )
                    callJsById(hybridId, callback, retData)
                }
            } else {
                if (!TextUtils.isEmpty(callback)) {
                    val data = String.format("{\"status\":%d,\"version\":%d}", -1, -1)
                    val retData =
                        String.format("{\"result\":%d, \"data\":%s, \"msg\":\"%s\"}", 0, data, "")
                    callJsById(hybridId, callback, retData)
                }
            }
        }
    }

}
