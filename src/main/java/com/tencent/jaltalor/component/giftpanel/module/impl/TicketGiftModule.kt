/*
 * Forwards ticket payment info into the gift panel store. updateTicketGiftInfo wraps its five
 * arguments, unchanged and in the same order, into one TicketPayState and posts it, so observers
 * of that state receive the update.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.ITicketGiftModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayDesc
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayState
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket

import java.util.ArrayList

class TicketGiftModule(val store: Store) : BaseModule(store), ITicketGiftModule {
    override fun updateTicketGiftInfo(ticketCanUse: Boolean, ticketCost: Int, ticketPayed: Int, ticketGiftList:ArrayList<SLivePayTicket>, ticketPayDesc:TicketPayDesc) {
        store.postState(TicketPayState(ticketCanUse, ticketCost, ticketPayed, ticketGiftList, ticketPayDesc))
    }

}
