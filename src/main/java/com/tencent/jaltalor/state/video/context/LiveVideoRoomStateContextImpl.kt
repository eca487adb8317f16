/*
 * Context that carries each move through to the view model: it stores the new state, lets the view
 * model change, then notifies observers, and it always returns true.
 */
package com.tencent.jaltalor.state.video.context

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class LiveVideoRoomStateContextImpl(videoRoomViewModel: VideoRoomViewModel) : VideoRoomStateContextImpl(videoRoomViewModel) {
    override fun changeState(curState: Int, nextState: Int, event: Int): Boolean {
        // Written first, and written even when nextState equals curState; observers are told only
        // when the two differ.
        videoRoomViewModel.videoRoomContext.videoRoomState = nextState
        val result = changeStateInner(curState, nextState)
        super.changeState(curState, nextState, event)
        return result
    }

    private fun changeStateInner(curState: Int, nextState: Int): Boolean {
        videoRoomViewModel.changeState(nextState)
        return true
    }

}
