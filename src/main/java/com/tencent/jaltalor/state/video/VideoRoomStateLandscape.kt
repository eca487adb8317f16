/*
 * Implements the video-room state whose value is 1. Entering it locks the activity to sensor
 * landscape and hides the navigation bar, and the state always reports that it needs fullscreen.
 * It leaves only when a portrait orientation arrives, either from the accelerometer or from an
 * explicit switch. The target is state 2 when the room's videoOrientation is 1, and state 0
 * otherwise. Each transition passes the current state, next state, event code and an unfrozen
 * sensor to StateTransitionBuilder, then calls transform(); back presses go to the shared
 * handleFullScreenBackAction.
 */
package com.tencent.jaltalor.state.video

import android.content.pm.ActivityInfo
import android.util.Pair

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.dimens
import com.tencent.jaltalor.presentation.widget.utils.hideNavigationBar
import com.tencent.jaltalor.state.video.adapter.IComponentAdapter
import com.tencent.jaltalor.state.video.adapter.LandscapeComponentAdapter
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext
import com.tencent.jaltalor.state.video.transition.StateTransitionBuilder

class VideoRoomStateLandscape(private val stateContext: IVideoRoomStateContext) : VideoRoomState {
    /**
     * Created once per state instance, so every fetchComponentAdapter call returns this same
     * object.
     */
    private val componentAdapter = LandscapeComponentAdapter()

    override fun tryHideNavigationBar() {
        // Does nothing while the context has no activity.
        stateContext.getActivity()?.let { hideNavigationBar(it) }
    }

    override fun initStateOrientation() {
        stateContext.getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun fetchComponentAdapter(): IComponentAdapter {
        return componentAdapter
    }

    override fun handleBackAction(): Boolean {
        return handleFullScreenBackAction(fetchStateValue(), stateContext)
    }

    /**
     * Does nothing in this state, since needFullScreen already returns true here.
     */
    override fun handleFullScreenAction() {

    }

    /**
     * Returns true only when a transition is started. The requested orientation must be
     * SCREEN_ORIENTATION_PORTRAIT and a room context must exist; any other orientation, including
     * landscape ones, returns false.
     */
    override fun handleAccelerAction(requestedOrientation: Int): Boolean {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            GLog.w("State_Video", "handle acceler action failed, state and orientation is same(landscape)")
            return false
        }
        val roomContext = stateContext.getRoomContext()
        if (roomContext != null) {
            val curState = fetchStateValue()
            // For example, videoOrientation 1 selects state 2, and any other value, such as 2 or
            // 0, selects state 0.
            val nextState = if (roomContext.videoOrientation == 1) 2 else 0
            StateTransitionBuilder.createInstance(stateContext)
                    .setCurState(curState)
                    .setNextState(nextState)
                    .setNeedFreezedSensor(false)
                    .setEvent(1002)
                    .build()
                    .transform()
            return true
        } else {
            GLog.w("State_Video", "handle acceler action failed, video room is destroy(landscape)")
            return false
        }
    }

    override fun needFullScreen(): Boolean {
        return true
    }

    /**
     * Uses the same destination rule as handleAccelerAction but sends event 1004 and returns
     * nothing; orientations other than portrait are only logged.
     */
    override fun handleSwitchOrientation(orientation: Int) {
        val roomContext = stateContext.getRoomContext()
        if (roomContext != null) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                val curState = fetchStateValue()
                val nextState = if (roomContext.videoOrientation == 1) 2 else 0
                StateTransitionBuilder.createInstance(stateContext)
                        .setCurState(curState)
                        .setNextState(nextState)
                        .setNeedFreezedSensor(false)
                        .setEvent(1004)
                        .build()
                        .transform()
            } else {
                GLog.w("State_Video", "not need to switch orientation(landscape) ")
            }
        } else {
            GLog.w("State_Video", "handle Switch Orientation action failed, video room is destroy(landscape)")
        }
    }

    /**
     * Fullscreen gives (-1, -1). Otherwise the width comes from the land_dialog_width dimension
     * resource, truncated to Int, and the height is -1.
     */
    override fun fetchWebDialogSize(isFullscreen: Boolean): Pair<Int, Int> {
        return if (isFullscreen) {
            Pair(-1, -1)
        } else {
            Pair(R.dimen.land_dialog_width.dimens().toInt(), -1)
        }
    }

    /**
     * Matches the value 1 that createState maps to this class.
     */
    override fun fetchStateValue(): Int {
        return 1
    }

}
