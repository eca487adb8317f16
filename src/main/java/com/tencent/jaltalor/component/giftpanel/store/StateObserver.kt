/*
 * Adds to Observer a consumed flag for each state name, which StateManager reads and sets around
 * handle, so an observer consumes a given state once until the manager resets the flag. The
 * default handle returns false, which leaves the flag unset.
 */
package com.tencent.jaltalor.component.giftpanel.store

import java.util.concurrent.ConcurrentHashMap

abstract class StateObserver : Observer<State>() {

    private val stateUsedMap = ConcurrentHashMap<String, Boolean>()

    fun isUsed(state: State): Boolean {
        // A state name that has never been seen reads as not consumed.
        return stateUsedMap[state.name] ?: false
    }

    fun setUsed(state: State) {
        stateUsedMap[state.name] = true
    }

    fun resetUsed(state: State) {
        stateUsedMap[state.name] = false
    }

    override fun handle(state: State): Boolean {
        return false
    }

    abstract val observerName: String

}
