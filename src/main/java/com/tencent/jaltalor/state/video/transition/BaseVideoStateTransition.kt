/*
 * Shared base for the orientation transitions. transform asks the context to accept a move between
 * the subclass's fixed states, and it runs doTransform only when the context accepts. resetState
 * is a helper that subclasses call to freeze the sensor and close any open panels.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.ObjectDecorators
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext

abstract class BaseVideoStateTransition(val stateContext: IVideoRoomStateContext,
                                        val event: Int) : IStateTransition {

    override fun transform() {
        // The context is asked first, so any observers hear of the change before doTransform
        // requests an orientation.
        if (stateContext.changeState(getCurState(), getNextState(), event)) {
            doTransform()
        } else {
            GLog.w("State_Video_Transition", "transition ${getCurState()} to ${getNextState()} failed, transform is not allow")
        }
    }

    /**
     * Panels are hidden only when the pager binding is a VideoRoomTabPagerBinding.
     */
    fun resetState(needFreezedSensor: Boolean) {
        val videoRoomViewModel = stateContext.fetchVideoRoomViewModel()
        if (needFreezedSensor) {
            videoRoomViewModel.gravitySensorController?.freezeSensor()
        }
        val roomDecorators: ObjectDecorators = videoRoomViewModel.roomDecorators
        val pagerBinding = roomDecorators.pagerBinding
        if (pagerBinding is VideoRoomTabPagerBinding) {
            pagerBinding.root.hideAllPanel()
        }
    }

    abstract fun doTransform()

    abstract fun getCurState(): Int

    abstract fun getNextState(): Int

}
