/*
 * Holds a fee and a ticket list. As a data class, its equality compares both fields.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayTicket

data class LivePayBuyState constructor(val payFee: Int, val payTicketList: ArrayList<SLivePayTicket>)
