/*
 * Logs the result code of a successful request that marks the room as left; a null result prints
 * as "null".
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object QuitRoomSuccessHandler : Consumer<Int?> {
    override fun accept(t: Int?) {
        GLog.i("VideoFloatWindowPlayer", "mark quit room success, res=$t")
    }
}
