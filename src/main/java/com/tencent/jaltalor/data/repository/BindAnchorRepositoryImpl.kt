/*
 * Fetches the anchors bound to a given anchor with a bind anchor list request sent through
 * WnsClient. AnchorListMapper turns the response into BindAnchorData.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.interactor.live.BindAnchorData
import com.tencent.jaltalor.domain.repository.IBindAnchorRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetBindAnchorListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetBindAnchorListRsp
import io.reactivex.Observable

object BindAnchorRepositoryImpl : IBindAnchorRepository {
    private const val TAG = "BindAnchorRepositoryImpl"

    override fun getBindAnchorList(anchorId: Long): Observable<BindAnchorData> {
        val toSvrMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_live_read_ifc_mt_svr#get_bind_anchor_list")
            .build()
        val getBindAnchorListReq =
            SGetBindAnchorListReq(anchorId)
        toSvrMsg.setRequestPacket(getBindAnchorListReq)
        val wnsClient = WnsClient.getInstance()
        val netRet = wnsClient.sendWnsRequest(
            toSvrMsg, SGetBindAnchorListRsp::class.java)
        // The mapper gets the requested anchorId only for its log. The item ids come from the
        // response.
        return netRet.map(AnchorListMapper(anchorId))
    }

}
