/*
 * Handles landscape to normal once the context accepts the move. Unless the screen is locked, it
 * freezes the sensor if asked, requests portrait orientation and, for video type 1, sends a report
 * carrying the anchor id.
 */
package com.tencent.jaltalor.state.video.transition

import android.content.pm.ActivityInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionLandscapeToNormal(stateContext: IVideoRoomStateContext,
                                  val needFreezedSensor: Boolean,
                                  event: Int) : BaseVideoStateTransition(stateContext, event) {

    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition landscape to normal")
        val videoRoomViewModel = stateContext.fetchVideoRoomViewModel()
        val lockScreen = videoRoomViewModel.commonControllerView?.getControllerViewModel()?.lockScreen?.get()
        // Only an explicit false counts as unlocked; a missing controller view or view model gives
        // null and is treated as locked, although the context has already recorded the change.
        if (lockScreen == false) {
            if (needFreezedSensor) {
                videoRoomViewModel.gravitySensorController?.freezeSensor()
            }
            // With event 1004 the sensor may still be frozen, but no orientation is requested and
            // nothing is reported.
            if (event != 1004) {
                videoRoomViewModel.context?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                if (stateContext.getRoomContext()?.videoType == 1) {
                    // A missing anchor id is sent as 0.
                    stateContext.getRoomContext()?.getReportBuilder("10020508")?.setAnchorId(stateContext.getRoomContext()?.anchorId
                            ?: 0)?.report()
                }
            }

        } else {
            GLog.w("State_Video_Transition", "transition landscape to normal failed, screen is lock")
        }


    }

    override fun getCurState(): Int {
        return 1
    }

    override fun getNextState(): Int {
        return 0
    }

}
