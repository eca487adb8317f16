/*
 * Moves the video room from state code 2 back to state code 0; its doTransform steps match
 * TransitionNormalToPortrait's, with only the logged message and the state codes differing.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionPortraitToNormal(stateContext: IVideoRoomStateContext, val needFreezedSensor: Boolean, event: Int) : BaseVideoStateTransition(stateContext, event) {

    override fun getCurState(): Int {
        return 2
    }

    override fun getNextState(): Int {
        return 0
    }

    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition portrait to normal")
        val viewModel = stateContext.fetchVideoRoomViewModel()
        resetState(needFreezedSensor)
        // 1004: the page is being destroyed, so the orientation is left alone
        if (event != 1004) {
            // resetState has already run by this point, so for event 1004 it is the only step
            // taken.
            viewModel.videoRoom?.onSwitchOrientation(1, true, false)
            viewModel.gravitySensorController?.onSwitchOrientation()
        }
    }
}
