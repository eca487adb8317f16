/*
 * Text pieces for ticket payment tips, with valid and invalid endings.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

data class TicketPayDesc(
    val payTipsPre: String,
    val payTipsValidPost: String,
    val payTipsInvalidPost: String,
    val hasPay: String
)
