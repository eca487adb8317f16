/*
 * Unwraps a WNS reply to the current-party request and returns its data payload, so the next map
 * step in AnchorPartyRepository works on the bare SGetAnchorCurrentPartyRsp.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetAnchorCurrentPartyRsp

import io.reactivex.functions.Function

object CurrentPartyResponseMapper : Function<FromServiceMsg<SGetAnchorCurrentPartyRsp>, SGetAnchorCurrentPartyRsp> {

    override fun apply(it: FromServiceMsg<SGetAnchorCurrentPartyRsp>): SGetAnchorCurrentPartyRsp {
        return it.getResponseData()
    }

    fun FromServiceMsg<SGetAnchorCurrentPartyRsp>.getResponseData(): SGetAnchorCurrentPartyRsp {
        return data
    }
}
