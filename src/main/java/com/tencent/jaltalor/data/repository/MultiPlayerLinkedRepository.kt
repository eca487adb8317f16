/*
 * Fetches multi-mix canvas info for a linked session and converts it to the app's model. The
 * incoming model's anchorId, linkId and mixTs are copied into the protocol request, and
 * build(request) attaches it to the command message in one step. The WNS reply is unwrapped to its
 * data and passed to GetMultiMixCanvasInfoRsp.from.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoReq
import com.tencent.jaltalor.data.model.video.GetMultiMixCanvasInfoRsp
import com.tencent.jaltalor.domain.repository.IMultiPlayerLinkedRepository
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SGetMultiMixCanvasInfoReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SGetMultiMixCanvasInfoRsp
import io.reactivex.Observable

object MultiPlayerLinkedRepository : IMultiPlayerLinkedRepository {

    override fun getMultiPlayerCanvas(rep: GetMultiMixCanvasInfoReq): Observable<GetMultiMixCanvasInfoRsp> {
        val request = SGetMultiMixCanvasInfoReq(
                rep.anchorId,
                rep.linkId,
                rep.mixTs
        )
        val requestPacket = ToServiceMsg.newBuilder().setCmd("pgg.anchor_multi_pk_srf_svr.DefObj#GetMultiMixCanvasInfo").build(request)
        return WnsClient.getInstance().sendWnsRequest(requestPacket, SGetMultiMixCanvasInfoRsp::class.java)
                .map { it: FromServiceMsg<SGetMultiMixCanvasInfoRsp> -> it.data }
                .map { it: SGetMultiMixCanvasInfoRsp -> GetMultiMixCanvasInfoRsp.from(it) }
    }
}
