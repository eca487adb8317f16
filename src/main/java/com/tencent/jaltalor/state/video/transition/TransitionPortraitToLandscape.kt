/*
 * Moves the video room from state code 2 to state code 1 by calling resetState and then, unless
 * the event is 1004, locking the activity to sensor landscape.
 */
package com.tencent.jaltalor.state.video.transition

import android.content.pm.ActivityInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionPortraitToLandscape(stateContext: IVideoRoomStateContext, val needFreezedSensor: Boolean, event: Int) : BaseVideoStateTransition(stateContext, event) {

    override fun getCurState(): Int {
        return 2
    }

    override fun getNextState(): Int {
        return 1
    }

    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition portrait to landscape")
        val viewModel = stateContext.fetchVideoRoomViewModel()
        resetState(needFreezedSensor)
        // 1004: the page is being destroyed, so the orientation is left alone
        if (event != 1004) {
            // Sensor landscape lets the device pick either landscape direction; nothing is
            // requested when the view model has no context.
            viewModel.context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}
