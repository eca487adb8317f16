/*
 * Ticket gift module contract: one call delivers ticket usability, cost, paid amount, the ticket
 * gift list and a pay description together, so implementations receive them as one consistent
 * update.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.component.giftpanel.store.state.TicketPayDesc
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket

import java.util.ArrayList

interface ITicketGiftModule : IBaseModule {

    /**
     * ticketGiftList is a mutable java.util.ArrayList of protocol SLivePayTicket objects rather
     * than a read-only List.
     */
    fun updateTicketGiftInfo(ticketCanUse: Boolean, ticketCost: Int, ticketPayed: Int, ticketGiftList: ArrayList<SLivePayTicket>, ticketPayDesc: TicketPayDesc)

}
