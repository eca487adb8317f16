/*
 * Wraps the isPKing flag; equalState uses identity, so a new PKState with the same flag still
 * reports a difference.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

data class PKState(val isPKing: Boolean) : State() {


    override fun equalState(other: State): Boolean {
        return other === this
    }
}
