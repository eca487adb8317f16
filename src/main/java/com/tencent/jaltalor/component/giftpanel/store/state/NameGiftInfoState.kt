/*
 * Wraps name-gift info and matches another state of this type when the two NameGiftInfo values are
 * equal by ==.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.model.gift.NameGiftInfo

class NameGiftInfoState(val info: NameGiftInfo) : State() {

    override fun equalState(other: State): Boolean {
        return when (other) {
            is NameGiftInfoState -> info != null && other.info != null && info == other.info
            else -> false
        }
    }
}
