/*
 * Moves the video room from state code 0 to state code 2, running the same doTransform steps as
 * TransitionPortraitToNormal.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

class TransitionNormalToPortrait(stateContext: IVideoRoomStateContext, val needFreezedSensor: Boolean, event: Int) : BaseVideoStateTransition(stateContext, event) {

    override fun getCurState(): Int {
        return 0
    }

    override fun getNextState(): Int {
        return 2
    }

    override fun doTransform() {
        GLog.i("State_Video_Transition", "transition normal to portrait")
        val viewModel = stateContext.fetchVideoRoomViewModel()
        // resetState runs before the event check, so it happens even for event 1004; the
        // orientation calls below are skipped when videoRoom or gravitySensorController is null.
        resetState(needFreezedSensor)
        // 1004: the page is being destroyed, so the orientation is left alone
        if (event != 1004) {
            viewModel.videoRoom?.onSwitchOrientation(1, true, false)
            viewModel.gravitySensorController?.onSwitchOrientation()
        }
    }
}
