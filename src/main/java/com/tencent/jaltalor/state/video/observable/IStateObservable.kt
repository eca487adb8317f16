/*
 * Receives the old and new state whenever a context's state actually changes.
 */
package com.tencent.jaltalor.state.video.observable

interface IStateObservable {
    fun changeState(curState: Int, nextState: Int)
}
