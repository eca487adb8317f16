/*
 * Handles normal to landscape after the context accepts it: it resets the room UI, then, unless
 * the event is 1004, requests sensor landscape and sends a report. No lock check applies on this
 * path.
 */
package com.tencent.jaltalor.state.video.transition

import android.content.pm.ActivityInfo
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionNormalToLandscape(stateContext: IVideoRoomStateContext,
                                  val needFreezedSensor: Boolean,
                                  event: Int) : BaseVideoStateTransition(stateContext, event) {

    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition normal to landscape")
        val videoRoomViewModel = stateContext.fetchVideoRoomViewModel()
        // Runs before the orientation request, so panels are hidden and, by default, the sensor is
        // frozen first.
        resetState(needFreezedSensor)
        if (event != 1004) {
            // Sensor landscape lets the device pick either landscape direction.
            videoRoomViewModel.context?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            if (!TextUtils.isEmpty("10020205")) {
                stateContext.getRoomContext()?.getReportBuilder("10020205")?.report()
            }
        }
    }



    override fun getCurState(): Int {
        return 0
    }

    override fun getNextState(): Int {
        return 1

    }

}
