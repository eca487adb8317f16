/*
 * Confirms that a graffiti gift can be paid for before it is sent. The registered observer does
 * this work in check: it compares the diamond balance with the gift's price times its base radio.
 * It then either opens recharge and reports the shortfall through the event's moneyLeak callback,
 * or confirms through cb and hands the result to the listener.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.content.Context

import com.tencent.jaltalor.component.gift.data.model.Balance
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGraffitiGiftPanelModule
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.GraffitiGiftEvent
import com.tencent.jaltalor.component.giftpanel.store.state.BalanceState
import com.tencent.jaltalor.presentation.activity.RechargeActivity

/**
 * 定制涂鸦礼物Module
 * 主要是消费确认的步骤
 */
class GraffitiGiftPanelModule(store: Store) : BaseModule(store), IGraffitiGiftPanelModule {

    init {
        store.addEventObserver(object : EventObserver() {
            override fun handle(t: Event): Boolean = t is GraffitiGiftEvent

            override fun check(t: Event): Boolean {
                // With no BalanceState in the store the balance counts as zero diamonds and zero
                // gold, so any positive cost goes to recharge.
                val balance = (store.getState(BalanceState::class) as BalanceState?).let {
                    if (it == null) {
                        Balance(0, 0)
                    } else {
                        Balance(it.diamond, it.gold)
                    }
                }

                val isGraffitiEvent = t is GraffitiGiftEvent
                if (isGraffitiEvent) {
                    val event = t
                    // For example, a price of 10 with baseRadio 3 needs 30 diamonds: 29 opens
                    // recharge and returns false, while 30 sends.
                    if (balance.diamond < (event.result.giftPrice() * event.result.baseRadio)) {
                        RechargeActivity.startRechargeActivity(store.contextState.activity as Context, "1")
                        // 取消发送，去充值
                        event.moneyLeak.invoke()
                        return false
                    } else {
                        event.cb.invoke()
                        listener?.sendGraffitiGift(event.result)
                    }
                }
                return isGraffitiEvent
            }

        })
    }
}
