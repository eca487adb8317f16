/*
 * Snapshots the diamond and gold balances from the bank repository singleton when created and
 * compares states by those two numbers.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.data.repository.BankRepositoryImpl

class BalanceState : State() {
    /**
     * Read once at construction; later balance changes reach this state only if these vars are
     * reassigned.
     */
    var diamond = BankRepositoryImpl.getInstance().diamondBalance
    var gold = BankRepositoryImpl.getInstance().goldBalance

    override fun equalState(other: State): Boolean {
        return when (other) {
            is BalanceState -> diamond == other.diamond && gold == other.gold
            else -> false
        }
    }
}
