/*
 * Logs at info level, under the player report tag, that marking entry into a video room failed,
 * with the error attached.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import io.reactivex.functions.Consumer

internal class EnterRoomErrorLogger(private val vodDetailItem: VodDetailItem?) : Consumer<Throwable> {
    override fun accept(value: Throwable) = logEnterError(value)

    private fun logEnterError(e: Throwable) {
        // A null item prints vid=null.
        GLog.i(PlayerReportDecorator.TAG, "feeds markEnterVideoRoom error, vid=${vodDetailItem?.id}", e)
    }
}
