/*
 * Converts a WNS party-list reply into the app's GetPartyListRsp by handing its data payload to
 * fromSGetPartyListRsp. AnchorPartyRepository.getPartyList supplies this object to
 * UnionObservable.create as the response mapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.party.GetPartyListRsp
import com.tencent.jaltalor.data.model.party.fromSGetPartyListRsp
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetPartyListRsp

import io.reactivex.functions.Function

object PartyListResponseMapper : Function<FromServiceMsg<SGetPartyListRsp>, GetPartyListRsp> {
    override fun apply(o: FromServiceMsg<SGetPartyListRsp>): GetPartyListRsp {
        return o.toPartyListRsp()
    }

    fun FromServiceMsg<SGetPartyListRsp>.toPartyListRsp(): GetPartyListRsp {
        return fromSGetPartyListRsp(data)
    }
}
