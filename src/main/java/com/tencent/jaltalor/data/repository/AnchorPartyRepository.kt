/*
 * Requests an anchor's party data over WNS. getAnchorCurrentParty sends one request and runs the
 * reply through two mappers in turn: CurrentPartyResponseMapper unwraps the payload, then
 * PartyItemMapper turns it into a PartyItem. getPartyList builds a request covering a seven-day
 * window from start. It then hands the message, the response class and PartyListResponseMapper to
 * UnionObservable.create rather than calling WnsClient directly.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.domain.repository.IAnchorPartyRepository
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetAnchorCurrentPartyReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetAnchorCurrentPartyRsp
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListRsp

import io.reactivex.Observable

object AnchorPartyRepository : IAnchorPartyRepository {

    override fun getAnchorCurrentParty(anchorId: Long): Observable<PartyItem> {
        val request = SGetAnchorCurrentPartyReq(anchorId)
        // Here the request is given to build(), so no requestPacket assignment follows.
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.anchor_party_srf_svr.DefObj#get_anchor_current_party")
                .build(request)
        return WnsClient.getInstance()
                .sendWnsRequest(toServiceMsg, SGetAnchorCurrentPartyRsp::class.java)
                .map(CurrentPartyResponseMapper)
                .map(PartyItemMapper)
    }

    override fun getPartyList(start: Long, anchorId: Long): UnionObservable<SGetPartyListReq, SGetPartyListRsp, GetPartyListRsp> {
        val party = SGetPartyListReq()
        party.start_ts = start
        // one week after the start time
        party.end_ts = start + 24 * 60 * 60 * 7
        party.anchor_uid = anchorId
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.anchor_party_srf_svr.DefObj#get_party_list")
                .build(party)
        return UnionObservable.create(toServiceMsg, SGetPartyListRsp::class.java, PartyListResponseMapper)
                as UnionObservable<SGetPartyListReq, SGetPartyListRsp, GetPartyListRsp>
    }

}
