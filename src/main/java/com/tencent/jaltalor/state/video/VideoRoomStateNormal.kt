/*
 * Implements the video-room state whose value is 0 and that does not need fullscreen. It neither
 * locks orientation nor hides the navigation bar. Back always requests a transition to 10000 with
 * event 1001, without consulting the room context. The fullscreen button, the accelerometer and
 * explicit orientation switches move to landscape (1) or portrait (2) through
 * StateTransitionBuilder, each guarded by the presence of a room context. The web dialog size is
 * derived from the screen size minus a 16:9 video area, but it is never smaller than the current
 * video container.
 */
package com.tencent.jaltalor.state.video

import android.content.pm.ActivityInfo
import android.util.Pair
import android.widget.FrameLayout

import com.tencent.jaltalor.ObjectDecorators
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.kotlin.anko.screenHeight
import com.tencent.jaltalor.kotlin.anko.screenWidth
import com.tencent.jaltalor.presentation.widget.TitleBar
import com.tencent.jaltalor.state.video.adapter.IComponentAdapter
import com.tencent.jaltalor.state.video.adapter.NormalComponentAdapter
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext
import com.tencent.jaltalor.state.video.transition.StateTransitionBuilder

class VideoRoomStateNormal(private val stateContext: IVideoRoomStateContext) : VideoRoomState {
    private val componentAdapter = NormalComponentAdapter()

    /**
     * Left empty, so entering this state keeps the navigation bar as it is.
     */
    override fun tryHideNavigationBar() {

    }

    /**
     * Does not request an orientation, unlike the landscape state.
     */
    override fun initStateOrientation() {

    }

    /**
     * Always consumes the back press, even when the room context is null. This differs from the
     * landscape and portrait states, which go through handleFullScreenBackAction.
     */
    override fun handleBackAction(): Boolean {
        val curState = fetchStateValue()
        StateTransitionBuilder.createInstance(stateContext)
                .setCurState(curState)
                .setNextState(10000)
                .setEvent(1001)
                .build()
                .transform()
        return true
    }

    /**
     * Does not call setNeedFreezedSensor, so the builder's own default applies to this transition.
     */
    override fun handleFullScreenAction() {
        val roomContext = stateContext.getRoomContext()
        if (roomContext != null) {
            val curState = fetchStateValue()
            // videoOrientation 1 leads to portrait state 2; any other value, for example 2, leads
            // to landscape state 1.
            val nextState = if (roomContext.videoOrientation == 1) 2 else 1
            StateTransitionBuilder.createInstance(stateContext)
                    .setCurState(curState)
                    .setNextState(nextState)
                    .setEvent(1003)
                    .build()
                    .transform()
        } else {
            GLog.w("State_Video", "handle full screen action failed, video room is destroy(normal)")
        }
    }

    /**
     * Checks for SCREEN_ORIENTATION_SENSOR_LANDSCAPE. It returns true only when the room exists
     * and videoOrientation is 2; every other path returns false after logging.
     */
    override fun handleAccelerAction(requestedOrientation: Int): Boolean {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            GLog.w("State_Video", "handle acceler action failed, state and orientation is same(normal)")
            return false
        }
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
                GLog.i("State_Video", "not need switch to landscape because video is portrait(normal)")
                return false
            }
        } else {
            GLog.w("State_Video", "handle acceler action failed, video room is destroy(normal)")
            return false
        }
    }

    override fun needFullScreen(): Boolean {
        return false
    }

    /**
     * Compares against SCREEN_ORIENTATION_LANDSCAPE rather than the sensor variant, and goes to
     * state 1 whatever the videoOrientation is.
     */
    override fun handleSwitchOrientation(orientation: Int) {
        if (stateContext.getRoomContext() != null) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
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

    override fun fetchComponentAdapter(): IComponentAdapter {
        return componentAdapter
    }

    override fun fetchWebDialogSize(isFullscreen: Boolean): Pair<Int, Int> {
        return if (isFullscreen) {
            Pair(-1, -1)
        } else {
            /**
             * height = screenHeight - screenWidth * 9/16 - statusBarHeight - navigationBarHeight,
             * but at least the height of the video content area
             */
            var height = (screenHeight() - screenWidth() * 9 / 16 - TitleBar.getStatusBarHeight()).toInt() -
                    TitleBar.getNavigationBarHeight(stateContext.getActivity())
            // Each link of this chain is nullable. A missing decorator, binding or video container
            // keeps the computed height.
            val roomDecorators: ObjectDecorators? = stateContext.fetchVideoRoomViewModel().roomDecorators
            val pagerBinding: VideoRoomTabPagerBinding? = roomDecorators?.pagerBinding
            val videoContent: FrameLayout? = pagerBinding?.videoContent
            // For example, with screen 2400 by 1280, status bar 80 and navigation bar 100, the
            // computed height is 2400 - 720 - 80 - 100 = 1500. A video container 1700 high raises
            // it to 1700.
            if (videoContent != null && videoContent.height > height) {
                height = videoContent.height
            }
            Pair(-1, height)
        }
    }

    /**
     * Besides being this state's value, 0 is also what createState falls back to for unknown
     * values.
     */
    override fun fetchStateValue(): Int {
        return 0
    }

}
