/*
 * Converts an unwrapped current-party reply into a PartyItem by passing its party field to
 * mapPartyItem. In AnchorPartyRepository.getAnchorCurrentParty it runs second, after
 * CurrentPartyResponseMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.party.PartyItem
import com.tencent.jaltalor.data.model.party.mapPartyItem
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SGetAnchorCurrentPartyRsp

import io.reactivex.functions.Function

object PartyItemMapper : Function<SGetAnchorCurrentPartyRsp, PartyItem> {
    override fun apply(o: SGetAnchorCurrentPartyRsp): PartyItem {
        return o.toPartyItem()
    }

    fun SGetAnchorCurrentPartyRsp.toPartyItem(): PartyItem {
        return mapPartyItem(party)
    }
}
