/*
 * Ends the video room: for video type 1 it sends two reports. It then tries to move a
 * VideoRoomActivity into the float window, and it finishes the activity only if that does not
 * happen.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowController
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionAllToFinish(val stateContext: IVideoRoomStateContext) : IStateTransition {
    override fun transform() {
        val roomContext = stateContext.getRoomContext()
        // Elvis binds tighter than ==, so a null room context counts as type 0 and sends no
        // report.
        if (roomContext?.videoType ?: 0 == 1) {
            stateContext.getRoomContext()?.getReportBuilder("10020210")?.report()
            stateContext.getRoomContext()?.getReportBuilder("10020104")?.report()
        }
        val activity = stateContext.getActivity()
        if (activity is VideoRoomActivity && FloatWindowController.backToFloatWindow(activity)) {
            return
        }

        stateContext.getActivity()?.finish()
    }
}
