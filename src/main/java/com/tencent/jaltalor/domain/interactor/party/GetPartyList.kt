/*
 * Use case for the anchor party list that exposes one repository request in two ways. execute maps
 * it to a plain observable and applies schedulers, while getUnionObservable returns the raw
 * request/response pairing unmapped.
 */
package com.tencent.jaltalor.domain.interactor.party

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.repository.AnchorPartyRepository
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListRsp
import io.reactivex.Observable

/**
 * The default start is the current time in whole seconds, taken when the object is built, so 5500
 * ms gives 5. The default anchorId is 0.
 */
class GetPartyList(
    val start: Long = System.currentTimeMillis() / 1000,
    val anchorId: Long = 0
) : Usecase<GetPartyListRsp>() {

  override fun execute(): Observable<GetPartyListRsp?> {
    return AnchorPartyRepository.getPartyList(start, anchorId).mapWnsObservable().compose(applySchedulers())
  }

  override fun getUnionObservable(): UnionObservable<SGetPartyListReq, SGetPartyListRsp, GetPartyListRsp> {
    return AnchorPartyRepository.getPartyList(start, anchorId)
  }
}
