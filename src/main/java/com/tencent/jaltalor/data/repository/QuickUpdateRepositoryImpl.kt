/*
 * Bridges JSON strings to two update RPCs sent through WnsClient. Each method pulls a nested
 * request object out of the input JSON, converts it with Gson into the protocol request class, and
 * sends it under a fixed command. The reply data is serialised back with Gson and wrapped under a
 * single key. JSON parsing happens on the calling thread before any Observable is returned, so
 * malformed input throws immediately instead of arriving as an Rx error.
 */
package com.tencent.jaltalor.data.repository

import com.google.gson.Gson
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IQuickUpdateRepository
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateGetUrlReq
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateGetUrlRsp
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateSyncVCRReq
import com.tencent.jaltalor.protocol.SuerMall.SCUpdateSyncVCRRsp
import io.reactivex.Observable
import org.json.JSONObject

object QuickUpdateRepositoryImpl : IQuickUpdateRepository {
    private val TAG = "QuickUpdateRepositoryImpl"

    override fun syncVcr(json: String): Observable<String> {
        GLog.i(TAG, "request json is $json")
        val toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.sc_update_srf_svr.DefObj#SyncVCR").build()
        val jsonObject = JSONObject(json)
        // The input must look like {"syncVCRReq": {...}}; if the key is missing, JSONObject.get
        // throws JSONException here.
        val request = jsonObject.get("syncVCRReq")
        val syncVCRReq = Gson().fromJson(request.toString(), SCUpdateSyncVCRReq::class.java)
        // Only comm and req0x01 from the Gson result are carried into the packet that is sent.
        val packet = SCUpdateSyncVCRReq(syncVCRReq.comm,
                syncVCRReq.req0x01)
        toServiceMsg.requestPacket = packet
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SCUpdateSyncVCRRsp::class.java).map {
            val data = it.data
            val responseJson = JSONObject()
            // Gson.toJson returns a String, so "syncVCRRsp" holds JSON text as an escaped string
            // value rather than a nested object, and callers must parse it a second time.
            responseJson.put("syncVCRRsp", Gson().toJson(data))
            GLog.i(TAG, "response json is ${responseJson.toString()}")
            responseJson.toString()
        }
    }

    override fun getUrl(json: String): Observable<String> {
        GLog.i(TAG, "request json is $json")
        val toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg.sc_update_srf_svr.DefObj#GetUrl").build()
        val jsonObject = JSONObject(json)
        // Same contract as syncVcr: the input needs a "getUrlReq" object, only comm and req0x02
        // are forwarded, and the reply is returned as a string under "getUrlRsp".
        val request = jsonObject.get("getUrlReq")
        val getUrlReq = Gson().fromJson(request.toString(), SCUpdateGetUrlReq::class.java)
        val packet = SCUpdateGetUrlReq(getUrlReq.comm,
                getUrlReq.req0x02)
        toServiceMsg.requestPacket = packet
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SCUpdateGetUrlRsp::class.java).map {
            val data = it.data
            val responseJson = JSONObject()
            responseJson.put("getUrlRsp", Gson().toJson(data))
            GLog.i(TAG, "response json is ${responseJson.toString()}")
            responseJson.toString()
        }
    }
}
