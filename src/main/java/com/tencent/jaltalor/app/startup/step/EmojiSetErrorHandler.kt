/*
 * Serves as the error consumer for the emoji-set load in DanmakuStep; it only logs the failure
 * message and stores nothing.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object EmojiSetErrorHandler : Consumer<Throwable> {

    private const val TAG = "DanmakuStep"

    override fun accept(it: Throwable) {
        handleError(it)
    }

    private fun handleError(it: Throwable) {
        GLog.e(TAG, "Get Emoji fail ${it.message}, next time load")
    }

}
