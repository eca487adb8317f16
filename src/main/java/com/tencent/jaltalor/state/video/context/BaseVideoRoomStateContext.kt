/*
 * Keeps a list of state observers and passes each real state change on to them, while subclasses
 * decide what a change does to the room. changeState notifies observers only when the two states
 * differ, and it always accepts the move. Registration ignores duplicates, and destroy drops every
 * observer.
 */
package com.tencent.jaltalor.state.video.context

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.state.video.observable.IStateObservable

abstract class BaseVideoRoomStateContext : IVideoRoomStateContext {

    private val observableList = ArrayList<IStateObservable>()

    override fun changeState(curState: Int, nextState: Int, event: Int): Boolean {
        if (curState != nextState) {
            if (!Checker.isEmpty(observableList)) {
                // An observer must not register or unregister from inside its callback, because
                // this loop walks the list directly.
                for (observalbe in observableList) {
                    observalbe.changeState(curState, nextState)
                }
            }
        }

        return true
    }

    override fun registerObservable(observable: IStateObservable) {
        if (!observableList.contains(observable)) {
            observableList.add(observable)
        }
    }

    override fun unregisterObservalbe(observable: IStateObservable) {
        if (observableList.contains(observable)) {
            observableList.remove(observable)
        }
    }

    override fun destroy() {
        observableList.clear()
    }
}
