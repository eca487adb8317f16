/*
 * Handles the stop that comes before starting a new URL. However the stop ends, the controller is
 * marked Stopped and the view model's realPlayNew is called with the url stored here, so a failed
 * stop does not block the new playback. A failure also reports an action-error event first.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.i.a.b.a.ActionCallback
import com.i.a.b.b.ActionResponse
import com.i.a.c.a.DeviceController
import com.i.a.c.a.RendererState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.EventType
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.WirelessDisplayEvent

class PlayNewCallback(private val controller: DeviceController, private val name: String?, private val model: WirelessDisplayViewModel, private val url: String) : ActionCallback {
    override fun success(response: ActionResponse?) {
        // stop success
        GLog.i("WirelessDisplayViewModel", name + " stop success before play new")
        controller.setTransportState(RendererState.TransportState.Stopped)
        model.realPlayNew(url)
    }


    override fun fail(response: ActionResponse?) {
        // stop fail
        val errorEvent = WirelessDisplayEvent(EventType.ACTION_ERROR, "stop fail before play new: code = " + response?.errorCode)
        model.printError(errorEvent)
        controller.setTransportState(RendererState.TransportState.Stopped)
        // Unlike the success path, the error is reported before the state change and the new load.
        model.realPlayNew(url)
    }
}
