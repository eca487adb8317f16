/*
 * Keeps the gift radio in the store: a RadioChangeEvent and a direct updateRadio call both end in
 * posting a new GiftRadioState that carries the radio value and the forAll flag.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftRadioModule
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.RadioChangeEvent
import com.tencent.jaltalor.component.giftpanel.store.state.GiftRadioState

/**
 * 仅用于礼物倍率的更新
 */
class GiftRadioModule(val store: Store) : BaseModule(store), IGiftRadioModule {

    init {
        store.addEventObserver(object : EventObserver() {
            // Other events return false without changing any state.
            override fun handle(t: Event): Boolean {
                if (t !is RadioChangeEvent) {
                    return false
                }

                updateRadio(t.radio, t.forAll)
                return true
            }

            override fun check(t: Event): Boolean = t is RadioChangeEvent
        })
    }

    /**
     * Each call posts a new state object, even when radio and forAll equal the last ones.
     */
    override fun updateRadio(radio: Int, forAll: Boolean) {
        store.postState(GiftRadioState(radio, forAll))
    }
}
