/*
 * Rx success handler for an on-board request that shows the on-board-in-progress toast and then
 * sends one report event per emission, using the same string and event id as
 * OnBoardModeToastConsumer.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal class OnBoardSuccessToastConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        ToastUtil.showToast(R.string.voice_request_on_board_mode_ing)
        ReportConfig.newBuilder("231085210021").report()
    }

    companion object {
        val instance = OnBoardSuccessToastConsumer()
    }
}
