/*
 * Contract the transitions call into: changeState gates and records a move, observers can be added
 * or removed, and accessors hand over the view model, activity and room context.
 */
package com.tencent.jaltalor.state.video.context

import android.app.Activity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.state.video.observable.IStateObservable

interface IVideoRoomStateContext {
    /**
     * Returning false makes BaseVideoStateTransition skip doTransform and log a warning.
     */
    fun changeState(curState: Int, nextState: Int, event: Int): Boolean

    fun registerObservable(observable: IStateObservable)

    fun unregisterObservalbe(observable: IStateObservable)

    fun destroy()

    fun fetchVideoRoomViewModel(): VideoRoomViewModel

    fun getActivity(): Activity?

    fun getRoomContext(): VideoRoomContext?

    fun canHandleSensor(): Boolean
}
