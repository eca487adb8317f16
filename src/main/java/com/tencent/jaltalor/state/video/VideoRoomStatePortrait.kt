/*
 * Implements the video-room state whose value is 2; it hides the navigation bar and reports that
 * it needs fullscreen. The component adapter is chosen once at construction from the room's
 * isLikeShowStyle flag. Back presses go to the shared handleFullScreenBackAction, and the
 * fullscreen action does nothing. The only way out besides back is a transition to landscape state
 * 1. That happens only when videoOrientation is 2 and a landscape orientation arrives, and the
 * accelerometer path additionally requires canHandleSensor. The non-fullscreen web dialog height
 * is the root view height, or the screen height, minus 85dp.
 */
package com.tencent.jaltalor.state.video

import android.content.pm.ActivityInfo
import android.util.Pair

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.screenHeight
import com.tencent.jaltalor.presentation.widget.utils.hideNavigationBar
import com.tencent.jaltalor.state.video.adapter.IComponentAdapter
import com.tencent.jaltalor.state.video.adapter.PortraitComponentAdapter
import com.tencent.jaltalor.state.video.adapter.ShowLiveComponentAdapter
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext
import com.tencent.jaltalor.state.video.transition.StateTransitionBuilder

class VideoRoomStatePortrait(private val stateContext: IVideoRoomStateContext) : VideoRoomState {
    /**
     * Decided only here: a later change to isLikeShowStyle does not swap the adapter. A null room
     * context gives the plain PortraitComponentAdapter. The declared type requires
     * ShowLiveComponentAdapter to be a subtype of it.
     */
    private val componentAdapter: PortraitComponentAdapter = stateContext.getRoomContext()?.let { context ->
        if (context.isLikeShowStyle) ShowLiveComponentAdapter() else PortraitComponentAdapter()
    } ?: PortraitComponentAdapter()

    override fun tryHideNavigationBar() {
        stateContext.getActivity()?.let { hideNavigationBar(it) }
    }

    /**
     * No orientation is requested on entering this state, unlike in landscape.
     */
    override fun initStateOrientation() {

    }

    override fun fetchComponentAdapter(): IComponentAdapter {
        return componentAdapter
    }

    override fun handleBackAction(): Boolean {
        return handleFullScreenBackAction(fetchStateValue(), stateContext)
    }

    override fun handleFullScreenAction() {

    }

    /**
     * Applies three gates in order: SCREEN_ORIENTATION_SENSOR_LANDSCAPE, then canHandleSensor,
     * then a present room with videoOrientation 2. It returns true only when all three pass and
     * the transition has been started.
     */
    override fun handleAccelerAction(requestedOrientation: Int): Boolean {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            GLog.w("State_Video", "handle acceler action failed, state and orientation is same(portrait)")
            return false
        }
        if (!stateContext.canHandleSensor()) {
            GLog.w("State_Video", "handle acceler action failed, context can't handle sensor")
            return false
        } else {
            val roomContext = stateContext.getRoomContext()
            if (roomContext != null) {
                if (roomContext.videoOrientation == 2) {
                    val curState = fetchStateValue()
                    val nextState = 1
                    StateTransitionBuilder.createInstance(stateContext)
                            .setCurState(curState)
                            .setNextState(nextState)
                            .setNeedFreezedSensor(false)
                            .setEvent(1002)
                            .build()
                            .transform()
                    return true
                } else {
                    GLog.i("State_Video", "not need switch to landscape because video is portrait(portrait)")
                    return false
                }
            } else {
                GLog.w("State_Video", "handle acceler action failed, video room is destroy(portrait)")
                return false
            }
        }
    }

    override fun needFullScreen(): Boolean {
        return true
    }

    /**
     * Requires both videoOrientation 2 and SCREEN_ORIENTATION_LANDSCAPE, and it does not check
     * canHandleSensor.
     */
    override fun handleSwitchOrientation(orientation: Int) {
        val roomContext = stateContext.getRoomContext()
        if (roomContext != null) {
            if (roomContext.videoOrientation == 2 && orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                val curState = fetchStateValue()
                val nextState = 1
                StateTransitionBuilder.createInstance(stateContext)
                        .setCurState(curState)
                        .setNextState(nextState)
                        .setNeedFreezedSensor(false)
                        .setEvent(1004)
                        .build()
                        .transform()
            } else {
                GLog.w("State_Video", "not need to switch orientation(normal) ")
            }
        } else {
            GLog.w("State_Video", "handle Switch Orientation action failed, video room is destroy(normal)")
        }
    }

    override fun fetchStateValue(): Int {
        return 2
    }

    override fun fetchWebDialogSize(isFullscreen: Boolean): Pair<Int, Int> {
        return if (isFullscreen) {
            Pair(-1, -1)
        } else {
            // A root view height of 0 falls back to the screen height converted to Int.
            val screenHeight = if (stateContext.fetchVideoRoomViewModel().roomBaseLayout.rootView.height != 0) stateContext.fetchVideoRoomViewModel().roomBaseLayout.rootView.height else screenHeight().toInt()
            // For example, with a root height of 2200 and 85dp equal to 255px at density 3, the
            // dialog height is 1945.
            Pair(-1, screenHeight - 85f.dp())
        }
    }

}
