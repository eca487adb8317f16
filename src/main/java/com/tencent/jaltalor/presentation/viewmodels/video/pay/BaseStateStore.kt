/*
 * Holds one state value and passes each action through the reducers in list order, each reducer
 * getting the previous one's output. When the result counts as changed, it pushes the new state to
 * every subscriber. Subscribers receive dispatch as their second argument, so actions enter the
 * store only through a subscription callback. An action whose result counts as unchanged is
 * dropped without notifying anyone. subscribe hands the new subscriber the current state at once.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

abstract class BaseStateStore<State>(
    private val initialState: State,
    private val reducers: List<Reducer<State>>
) : Store<State> {

    private var currentState = initialState

    private val subscriptions = arrayListOf<Subscription<State>>()

    /**
     * By default, the result counts as unchanged when it equals the current state. Subclasses can
     * override this test.
     */
    open fun stateNotChanged(newState: State, oldState: State): Boolean {
        return currentState == newState
    }

    private fun dispatch(action: Action) {
        var newState = applyReducers(currentState, action)

        if (stateNotChanged(newState, currentState)) {
            return
        }


        currentState = newState
        // Iterates over a copy, so a subscriber may subscribe or unsubscribe while being notified.
        for (subscription in subscriptions.toList()) {
            subscription.invoke(currentState, ::dispatch)
        }
    }

    private fun applyReducers(current: State, action: Action): State {
        var newState = current
        for (reducer in this.reducers) {
            newState = reducer(newState, action)
        }
        return newState
    }

    override fun subscribe(subscription: Subscription<State>) : Unsubscribe {
        subscriptions.add(subscription)
        // a new subscription immediately receives the current snapshot.
        subscription(currentState, ::dispatch)
        return {
            subscriptions.remove(subscription)
        }
    }
}
