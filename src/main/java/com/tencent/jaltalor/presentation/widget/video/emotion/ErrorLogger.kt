/*
 * Logs any error from the emoji-set load under EmocationBottomView's tag, with its message.
 */
package com.tencent.jaltalor.presentation.widget.video.emotion

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        GLog.e(EmocationBottomView.TAG, "emocation bottom fail ${e.message}")
    }
}
