/*
 * Handles the result of a stop request on a renderer. Both outcomes record the controller's
 * transport state as Stopped. A failure also builds an action-error event carrying the response
 * code and hands it to the view model's printError.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.i.a.b.a.ActionCallback
import com.i.a.b.b.ActionResponse
import com.i.a.c.a.DeviceController
import com.i.a.c.a.RendererState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.EventType
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.WirelessDisplayEvent

class StopCallback(private val controller: DeviceController, private val name: String?, private val model: WirelessDisplayViewModel) : ActionCallback {
    override fun success(response: ActionResponse?) {
        // stop success
        controller.setTransportState(RendererState.TransportState.Stopped)
        GLog.i("WirelessDisplayViewModel", name + " stop success")
    }


    /**
     * Logs nothing itself; the failure is reported only through the view model.
     */
    override fun fail(response: ActionResponse?) {
        // stop fail
        controller.setTransportState(RendererState.TransportState.Stopped)
        // A null response yields the text "code = null" in the message.
        val errorEvent = WirelessDisplayEvent(EventType.ACTION_ERROR, "stop fail: code = " + response?.errorCode)
        model.printError(errorEvent)
    }
}
