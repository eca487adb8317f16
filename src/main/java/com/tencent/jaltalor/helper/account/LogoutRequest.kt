/*
 * Sends a logout for a uid and wid pair over WNS and maps the reply into LogoutRspData. execute
 * wraps sendLogoutReq with the scheduler transformer from Usecase, so callers receive the result
 * on the configured threads.
 */
package com.tencent.jaltalor.helper.account

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.protocol.JaltaLorXgToken.SLogOutReq
import com.tencent.jaltalor.protocol.JaltaLorXgToken.SLogOutRsp

import io.reactivex.Observable

class LogoutRequest (private val uid: Long,private val wid: Long) :
    Usecase<LogoutRspData>() {

    override fun execute(): Observable<LogoutRspData> {
        return sendLogoutReq()
            .compose(applySchedulers())
    }

    private fun sendLogoutReq(): Observable<LogoutRspData> {
        // The built message is cast unchecked to ToServiceMsg<SLogOutReq> so setRequestPacket
        // accepts the typed request.
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.xg_token_srf_svr.CPggXgTokenSrfSvrObj#log_out").build() as ToServiceMsg<SLogOutReq>
        val req = SLogOutReq()
        req.uid = uid
        req.wid = wid
        msg.setRequestPacket(req)

        return WnsClient.getInstance().sendWnsRequest(msg, SLogOutRsp::class.java)
            .map(LogoutRspMapper.instance)
    }

    // Maps the logout response packet to LogoutRspData
    private class LogoutRspMapper : io.reactivex.functions.Function<FromServiceMsg<SLogOutRsp>,LogoutRspData>{

        /**
         * Only the empty field of the response data is read into the result.
         */
        override fun apply(fromServiceMsg: FromServiceMsg<SLogOutRsp>): LogoutRspData {
            return LogoutRspData(fromServiceMsg.data.empty)
        }

        companion object{
            /**
             * One stateless mapper instance is shared by every request.
             */
            val instance = LogoutRspMapper()
        }
    }
}
