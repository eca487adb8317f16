/*
 * Fetches the carousel anchor list for a uid with a rotation anchor list request sent through
 * WnsClient. The response is reduced to the list of its anchor items.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.ICarouselListRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetRotationAnchorListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetRotationAnchorListRsp
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SRotationAnchorItem
import io.reactivex.Observable
import java.util.ArrayList

/**
 * Desc: 轮播列表
 */
object CarouselListRepositoryImpl : ICarouselListRepository {
    /**
     * The request packet is handed to build() directly, not set afterwards with setRequestPacket.
     */
    override fun getCarouselList(uid: Long): Observable<ArrayList<SRotationAnchorItem>> {
        val sGetHotListReq = SGetRotationAnchorListReq(uid)
        val toSvrMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_rotation_anchor_list")
                .build(sGetHotListReq)
        val netRet = WnsClient.getInstance().sendWnsRequest(toSvrMsg, SGetRotationAnchorListRsp::class.java)
        // AnchorListExtractor is a single stateless object shared by every call. It gives back the
        // response's anchor_list.
        return netRet.map(AnchorListExtractor)
    }
}
