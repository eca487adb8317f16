/*
 * Serves as the error consumer for the noble-badge load; it logs the throwable appended straight
 * onto the message text, with no retry or fallback.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object NobleBadgeDetailErrorHandler : Consumer<Throwable?> {
    override fun accept(it: Throwable?) {
        handleError(it)
    }

    private fun handleError(it: Throwable?) {
        GLog.e("DanmakuStep", "initNobleBadgeDetail fail$it")
    }
}
