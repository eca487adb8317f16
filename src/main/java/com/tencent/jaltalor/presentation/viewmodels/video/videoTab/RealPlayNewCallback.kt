/*
 * Drives the second stage of playing a new URL by reacting to the result of setting the transport
 * URI. On success it marks the state Transitioning and issues play. The play callback then marks
 * Playing, starts position and volume polling, and registers the view model as the device
 * listener. Either failure reports an error. While retryPlay is false, it sets the flag and
 * restarts through playNew, so at most one retry happens, because nothing here clears the flag.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.i.a.b.a.ActionCallback
import com.i.a.b.b.ActionResponse
import com.i.a.c.a.DeviceController
import com.i.a.c.a.RendererState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.EventType
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.WirelessDisplayEvent

class RealPlayNewCallback(private val controller: DeviceController, private val name: String?, private val model: WirelessDisplayViewModel, private val url: String) : ActionCallback {
    override fun success(response: ActionResponse?) {
        GLog.i("WirelessDisplayViewModel", name + " setAVTransportUrl success")
        controller.setTransportState(RendererState.TransportState.Transitioning)
        GLog.i("WirelessDisplayViewModel", "play(new)")
        controller.play(object : ActionCallback {
            override fun success(response: ActionResponse?) {
                GLog.i("WirelessDisplayViewModel", name + " play new success")
                controller.setTransportState(RendererState.TransportState.Playing)
                controller.startPositionPolling()
                controller.startVolumePolling()
                controller.setDeviceListener(model)
            }

            override fun fail(response: ActionResponse?) {
                val errorEvent = WirelessDisplayEvent(EventType.ACTION_ERROR, "play new fail: code = " + response?.errorCode)
                model.printError(errorEvent)
                // retryPlay is shared with the outer fail path, so whichever failure comes first
                // uses up the single retry.
                if (!model.retryPlay) {
                    GLog.i("WirelessDisplayViewModel", "retry because of playing fail")
                    model.retryPlay = true
                    // The retry uses model.getPlayUrl(), not the url field held by this callback.
                    model.playNew(model.getPlayUrl())
                }
            }
        })
    }

    override fun fail(response: ActionResponse?) {
        // fail
        val errorEvent = WirelessDisplayEvent(EventType.ACTION_ERROR, "setAVTransportURI fail: code = " + response?.errorCode)
        model.printError(errorEvent)
        if (!model.retryPlay) {
            GLog.i("WirelessDisplayViewModel", "retry because of setAVTransportURI fail")
            model.retryPlay = true
            model.playNew(model.getPlayUrl())
        }
    }
}
