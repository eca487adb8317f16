/*
 * Holds a count and a forAll flag; as a data class, equality compares both values, so
 * GiftRadioState() equals GiftRadioState(1, false).
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

/**
 * 数量类GiftRadioState
 */
data class GiftRadioState(val radio: Int = 1, val forAll: Boolean = false) : State() {

    override fun equalState(other: State): Boolean {
        return other == this
    }
}
