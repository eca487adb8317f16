/*
 * Accepts only a move to finish: on event 1001 it builds and runs a transition to state 10000, and
 * every call returns false, so the calling transition logs a warning instead of running. The
 * finish transition never calls changeState, so this does not recurse. Sensor handling is reported
 * as off.
 */
package com.tencent.jaltalor.state.video.context

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.state.video.transition.StateTransitionBuilder

class FixedVideoRoomStateContextImpl(videoRoomViewModel: VideoRoomViewModel) : VideoRoomStateContextImpl(videoRoomViewModel) {

    override fun changeState(curState: Int, nextState: Int, event: Int): Boolean {
        // On event 1001, move to the finish state (10000)
        if (event == 1001 && curState != nextState) {
            StateTransitionBuilder.createInstance(this)
                    .setCurState(curState)
                    .setEvent(event)
                    .setNextState(10000)
                    .build()
                    .transform()
        }

        return false
    }

    override fun canHandleSensor(): Boolean {
        return false
    }
}
