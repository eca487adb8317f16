/*
 * Logs at info level, under the player report tag, that marking entry into a video room succeeded;
 * the emitted Int is left out of the message.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import io.reactivex.functions.Consumer

internal class EnterRoomSuccessLogger(private val vodDetailItem: VodDetailItem?) : Consumer<Int> {
    override fun accept(value: Int) = logEnterSuccess(value)

    private fun logEnterSuccess(value: Int?) {
        GLog.i(PlayerReportDecorator.TAG, "feeds markEnterVideoRoom success, vid=${vodDetailItem?.id}")
    }
}
