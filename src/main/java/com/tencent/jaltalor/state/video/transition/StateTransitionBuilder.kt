/*
 * Picks the transition object for a move between screen states, and the caller then runs it with
 * transform. Settings are given through chained setters. setCurState must come before
 * setNextState, because the portrait fallback reads curState. Equal states, and pairs with no
 * matching class, yield EmptyTransition.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

// States: 0 normal, 1 landscape, 2 portrait, 10000 finish
class StateTransitionBuilder(val stateContext: IVideoRoomStateContext) {

    var curState: Int =0

    var nextState: Int = 0

    /**
     * Defaults to true, so transitions freeze the gravity sensor unless a caller opts out.
     */
    var needFreezedSensor = true

    var curEvent = 0

    fun setCurState(curState: Int): StateTransitionBuilder {
        this.curState = curState
        return this
    }

    fun setNextState(nextState: Int): StateTransitionBuilder {
        // Portrait is replaced by normal/landscape when the room does not support it
        if (stateContext.fetchVideoRoomViewModel().videoRoom?.enablePortraitMode() != true && nextState == 2) {
            this.nextState = when (curState) {
                0 -> 1
                else -> 0
            }
        } else {
            this.nextState = nextState
        }
        return this
    }

    fun setNeedFreezedSensor(needFreezedSensor: Boolean): StateTransitionBuilder{
        this.needFreezedSensor =needFreezedSensor
        return this
    }

    fun setEvent(event: Int): StateTransitionBuilder{
        this.curEvent = event
        return this
    }

    fun build(): IStateTransition {
        // Equal states never reach a real transition. Any differing state may go to 10000, so
        // finish is checked before the origin state.
        if (curState != nextState) {
            if (nextState == 10000) {
                return TransitionAllToFinish(stateContext)
            } else {
                if (curState == 0) {
                    if (nextState == 2) {
                        return TransitionNormalToPortrait(stateContext,needFreezedSensor,curEvent)
                    } else if(nextState == 1) {
                        return TransitionNormalToLandscape(stateContext,needFreezedSensor,curEvent)
                    }
                } else if (curState == 1) {
                    if (nextState == 0) {
                        return TransitionLandscapeToNormal(stateContext,needFreezedSensor,curEvent)
                    } else if (nextState == 2) {
                        return TransitionLandscapeToPortrait(stateContext,needFreezedSensor,curEvent)
                    }
                } else if (curState == 2) {
                    if (nextState == 1) {
                        return TransitionPortraitToLandscape(stateContext,needFreezedSensor,curEvent)
                    } else if (nextState == 0) {
                        return TransitionPortraitToNormal(stateContext,needFreezedSensor,curEvent)
                    }
                }
            }
        }

        // Reached for equal states and for any origin or target outside 0, 1 and 2, apart from the
        // finish target.
        return EmptyTransition()
    }

    companion object {
        fun createInstance(stateContext: IVideoRoomStateContext): StateTransitionBuilder {
            return StateTransitionBuilder(stateContext)
        }
    }

}
