/*
 * Handles landscape to portrait after the context accepts it: when the screen is not locked, it
 * may freeze the sensor and requests portrait orientation. Unlike landscape to normal, it sends no
 * report and does not call resetState.
 */
package com.tencent.jaltalor.state.video.transition

import android.content.pm.ActivityInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionLandscapeToPortrait(stateContext: IVideoRoomStateContext,
                                    val needFreezedSensor: Boolean,
                                    event: Int) : BaseVideoStateTransition(stateContext, event) {
    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition landscape to portrait")
        val videoRoomViewModel = stateContext.fetchVideoRoomViewModel()
        val lockScreen = videoRoomViewModel.commonControllerView?.getControllerViewModel()?.lockScreen?.get()
        // A null lock flag from a missing controller is handled like a locked screen.
        if (lockScreen == false) {
            if (needFreezedSensor) {
                videoRoomViewModel.gravitySensorController?.freezeSensor()
            }
            // Event 1004 leaves the requested orientation unchanged and only freezes the sensor.
            if (event != 1004) {
                videoRoomViewModel.context?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        } else {
            GLog.w("State_Video_Transition", "transition landscape to normal failed, screen is lock")
        }
    }

    override fun getCurState(): Int {
        return 1
    }

    override fun getNextState(): Int {
        return 2
    }

}
