/*
 * Splits incoming states into success and error callbacks, and subclasses must implement both.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.state.BaseOneTimeState

abstract class SubscribeEventObserver() : StateObserver() {

    override fun handle(state: State): Boolean {
        // A state that is not a BaseOneTimeState counts as an error with a null argument and
        // returns false, so onError must accept null.
        if (state !is BaseOneTimeState) {
            onError(null)
            return false
        } else {
            if (state.isSuccess) {
                onSuccess(state)
            } else {
                onError(state)
            }
            return true
        }
    }

    abstract fun onSuccess(state: BaseOneTimeState)

    abstract fun onError(state: BaseOneTimeState?)

}
