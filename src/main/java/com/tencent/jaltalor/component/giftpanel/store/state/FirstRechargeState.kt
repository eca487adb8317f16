/*
 * Wraps the first-recharge flag; two states match only when both are this type with the same flag.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State

class FirstRechargeState(val isFirstRecharge: Boolean) : State() {

    override fun equalState(other: State): Boolean {
        return when (other) {
            is FirstRechargeState -> isFirstRecharge == other.isFirstRecharge
            else -> false
        }
    }
}
