/*
 * StateManager posts this Runnable when an observer is added, to deliver an already stored state
 * to that observer after logging it.
 */
package com.tencent.jaltalor.component.giftpanel.store

import com.tencent.jaltalor.component.utils.GLog

internal class InitAddObserverTask(
    private val observer: StateObserver,
    private val state: State
) :
    Runnable {
    override fun run() {
        GLog.i(
            "GiftPanelComponent.Store.StateManager",
            "initAddObserver observer=${observer.observerName} state=${state.name}"
        )
        // A true result marks the state consumed for this observer, so a later notifyState of an
        // equal state skips it.
        if (observer.handle(state)) {
            observer.setUsed(state)
        }
    }
}
