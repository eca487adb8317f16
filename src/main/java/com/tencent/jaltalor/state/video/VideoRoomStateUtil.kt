/*
 * Holds the state factory and the back handling shared by the fullscreen states. createState maps
 * a state value to its class, and back handling in the landscape and portrait states delegates to
 * handleFullScreenBackAction.
 */
package com.tencent.jaltalor.state.video

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext
import com.tencent.jaltalor.state.video.transition.StateTransitionBuilder

/**
 * Any unmatched value, such as 10000, also yields a VideoRoomStateNormal.
 */
fun createState(state: Int, stateContext: IVideoRoomStateContext): VideoRoomState {
    return when (state) {
        0 -> {
            VideoRoomStateNormal(stateContext)
        }
        1 -> {
            VideoRoomStateLandscape(stateContext)
        }
        2 -> {
            VideoRoomStatePortrait(stateContext)
        }
        else -> {
            VideoRoomStateNormal(stateContext)
        }
    }
}

/**
 * Returns true when the back press is consumed: by an active screen lock, by reopening the room,
 * or by a transition. It returns false only when no lock is set and the room context is null.
 */
fun handleFullScreenBackAction(curState: Int, stateContext: IVideoRoomStateContext): Boolean {
    val contoller = stateContext.fetchVideoRoomViewModel().roomDecorators.controllerView
    // A null anywhere in this chain leaves lockScreen null, which counts as unlocked.
    val lockScreen = contoller?.controllerViewModel?.lockScreen?.get()
    if (lockScreen == true) {
        return true
    }

    val roomContext = stateContext.getRoomContext()

    if (roomContext != null) {
        if (roomContext.isSwitchFromShowLive) {
            // Without an activity, control falls through to the ordinary transition below.
            val context = stateContext.getActivity()
            if (context != null) {
                // Set before finish() is called and before the new room action is built.
                stateContext.fetchVideoRoomViewModel().closeForOpenNewRoom = true
                context.finish()
                // Passes the activity that was just finished, together with the anchor, channel
                // and cover from the current room context and jump info built from 2.
                VideoActionBuilder.createBuilder(context, 1)
                        .setAnchorId(roomContext.anchorId)
                        .setChannelId(roomContext.channelId)
                        .setCoverUrl(roomContext.coverUrl)
                        .setRoomJumpInfo(RoomJumpInfo.Builder(2).build())
                        .build()
                        .action()
                return true
            }
        }

        // For example, defaultFullScreen true selects 10000, and false selects normal state 0.
        val nextState = if (roomContext.defaultFullScreen) 10000 else 0
        StateTransitionBuilder.createInstance(stateContext)
                .setCurState(curState)
                .setNextState(nextState)
                .setEvent(1001)
                .build()
                .transform()
        return true
    } else {
        return false
    }
}
