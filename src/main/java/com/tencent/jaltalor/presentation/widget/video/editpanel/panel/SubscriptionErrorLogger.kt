/*
 * Error consumer for RxJava subscriptions that logs the throwable's message at info level under
 * the EditTextHelper tag.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object SubscriptionErrorLogger : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        logSubscriptionError(err)
    }

    fun logSubscriptionError(err: Throwable) {
        GLog.i("EditTextHelper", "err: ${err.message}")
    }
}
