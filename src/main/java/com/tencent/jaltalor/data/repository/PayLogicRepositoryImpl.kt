/*
 * Fetches a user's pay information for an anchor: the anchor id, source and input type go into an
 * SGetUserPayInfoReq. WnsClient sends it as the get_user_pay_info command, and PayRspExtractor
 * maps each reply envelope to its SGetUserPayInfoRsp body.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IPayLogicRepository
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoReq
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoRsp
import io.reactivex.Observable

class PayLogicRepositoryImpl : IPayLogicRepository {
    override fun getUserPayInfo(anchorId: Long, source: String?, inputFromType: Int): Observable<SGetUserPayInfoRsp> {
        val req = SGetUserPayInfoReq(anchorId,source,inputFromType)
        return WnsClient.getInstance().sendWnsRequest(ToServiceMsg.newBuilder()
            .setCmd("pgg.live_pay_logic_srf_svr.DefObj#get_user_pay_info").build<SGetUserPayInfoReq>(req), SGetUserPayInfoRsp::class.java).map(PayRspExtractor)
    }
}
