/*
 * Declares anchor party reads: the current party, and a list read from start whose UnionObservable
 * pairs the protocol request and response with a model type.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListRsp
import io.reactivex.Observable

/**
 * anchorId defaults to 0L in both methods when a caller omits it.
 */
interface IAnchorPartyRepository {

    // 获取主播正在进行的语音室聚会
    fun getAnchorCurrentParty(anchorId: Long = 0L): Observable<PartyItem>

    /**
     * 获取语音室聚会列表
     */
    fun getPartyList(start: Long, anchorId: Long = 0L): UnionObservable<SGetPartyListReq, SGetPartyListRsp, GetPartyListRsp>

}
