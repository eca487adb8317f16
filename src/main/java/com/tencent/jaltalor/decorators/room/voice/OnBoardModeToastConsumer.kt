/*
 * Rx success handler for an on-board mode request that shows the on-board-in-progress toast and
 * then sends one report event for each emitted value.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal class OnBoardModeToastConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        ToastUtil.showToast(R.string.voice_request_on_board_mode_ing)
        // A report is built from the fixed event id string and sent once per emission, after the
        // toast.
        ReportConfig.newBuilder("231085210021").report()
    }

    companion object {
        val instance = OnBoardModeToastConsumer()
    }
}
