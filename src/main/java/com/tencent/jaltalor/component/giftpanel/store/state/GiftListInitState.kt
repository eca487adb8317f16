/*
 * Wraps the gift list's init flag; states match only when both are this type with equal isInit.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

class GiftListInitState(val isInit: Boolean) : State() {

    override fun equalState(other: State): Boolean {
        return when (other) {
            is GiftListInitState -> isInit == other.isInit
            else -> false
        }
    }
}
