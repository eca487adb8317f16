/*
 * Ticket payment data with its tip texts; equalState compares identity only, so even a copy with
 * equal fields counts as different.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket

data class TicketPayState(
    val ticketCanUse: Boolean,
    val ticketCost: Int,
    val ticketPayed: Int,
    val ticketGiftList: ArrayList<SLivePayTicket>,
    val ticketPayDesc: TicketPayDesc
) : State() {
    override fun equalState(other: State): Boolean {
        return other === this
    }
}
