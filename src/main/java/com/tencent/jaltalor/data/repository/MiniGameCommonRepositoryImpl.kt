/*
 * Forwards mini-game calls to the server: wnsAgent wraps the parameter string in MGameCommJsonReq,
 * builds the command from a fixed service prefix plus the method name, and maps the reply to its
 * data. Two checks decide what a game may open: URLs whose host is a fixed domain or one of its
 * subdomains, and jump strings starting with a fixed browser scheme prefix.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IMiniGameCommonRepository
import com.tencent.jaltalor.protocol.JaltaLorMgame.MGameCommJsonReq
import com.tencent.jaltalor.protocol.JaltaLorMgame.MGameCommJsonRsp
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.URI

object MiniGameCommonRepositoryImpl: IMiniGameCommonRepository {

    private val TAG = "MiniGameCommonRepositoryImpl"

    override fun wnsAgent(method: String, param: String): Observable<MGameCommJsonRsp> {
        val req = MGameCommJsonReq(param)
        // The method name is appended after the '#' separator to form the command.
        val cmd = "pgg.mgame_access_srf_svr.DefObj#$method"
        val msg = ToServiceMsg.newBuilder().setCmd(cmd).build() as ToServiceMsg<MGameCommJsonReq>
        GLog.i(TAG, "wnsAgent method=$method,param=$param")
        msg.requestPacket = req
        return WnsClient.getInstance().sendWnsRequest(msg, MGameCommJsonRsp::class.java).map(RspDataMapper)
    }

    override fun verifyOpenUrl(url: String?): Boolean {
        var result = false
        val uri = try {
            // A null or malformed URL throws here and is reported as false.
            URI(url)
        } catch (e: Exception) {
            GLog.i(TAG, "verifyOpenUrl result=false, url=$url")
            return false
        }
        // Relative URLs and URLs without a host have a null host and stay false.
        uri.host?.let {
            // The subdomain test requires the leading dot, so a host that only ends in the same
            // letters without a dot does not match.
            if (it.equals("qq.com", ignoreCase = true) || it.endsWith(".qq.com", ignoreCase = true)) {
                result = true
            }
        }
        GLog.i(TAG, "verifyOpenUrl result=$result, url=$url")
        return result
    }

    override fun verifyOpenView(jumpStr: String?): Boolean {
        GLog.i(TAG, "verifyOpenView result=false, jumpStr=$jumpStr")
        if (jumpStr.isNullOrEmpty()) {
            return false
        }
        // The prefix match is case-sensitive.
        return jumpStr.startsWith("qgameapi://browser")
    }

    private object RspDataMapper : Function<FromServiceMsg<MGameCommJsonRsp>, MGameCommJsonRsp> {

        override fun apply(t: FromServiceMsg<MGameCommJsonRsp>): MGameCommJsonRsp {
            return getResponseData(t)
        }

        private fun getResponseData(rspFromServiceMsg: FromServiceMsg<MGameCommJsonRsp>): MGameCommJsonRsp {
            // The data field is passed through unchanged.
            return rspFromServiceMsg.data
        }

    }



}
