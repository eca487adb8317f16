/*
 * Handles the reply to a volume query on a renderer, storing the reported level on the view model,
 * or sending an action-error event through the view model when the query fails.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import com.i.a.b.a.ActionCallback
import com.i.a.b.b.ActionResponse
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.EventType
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.WirelessDisplayEvent

class GetVolumeCallback(private val name: String?, private val model: WirelessDisplayViewModel) : ActionCallback {
    override fun success(response: ActionResponse?) {
        // get volume success
        val volumeStr = response?.outputArguments?.get("CurrentVolume")?.value
        // A missing CurrentVolume argument leaves the previous model volume unchanged, and that
        // older value is what the log line then shows.
        if (volumeStr != null) {
            model.volume = Integer.valueOf(volumeStr)
            // Clamps the value into 0..100; for example, a reported 130 is stored as 100 and -5 as
            // 0.
            model.volume = Math.max(0, model.volume)
            model.volume = Math.min(100, model.volume)
        }
        GLog.i("WirelessDisplayViewModel", name + " get volume success: volume=" + model.volume)
    }


    override fun fail(response: ActionResponse?) {
        // get volume fail
        GLog.e("WirelessDisplayViewModel", name + " get volume fail")
        val errorEvent = WirelessDisplayEvent(EventType.ACTION_ERROR, "get volume fail: code = " + response?.errorCode)
        model.printError(errorEvent)
    }
}
