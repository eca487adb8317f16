/*
 * Rx success handler that shows the fixed off-board success toast for each Boolean it receives,
 * whatever its value, and is shared through the companion instance.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal class AudienceOffBoardToastConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        ToastUtil.showToast(R.string.voice_room_operating_offboard_succ)
    }

    companion object {
        val instance = AudienceOffBoardToastConsumer()
    }
}
