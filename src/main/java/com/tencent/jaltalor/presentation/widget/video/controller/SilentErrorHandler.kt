/*
 * Implements an RxJava Throwable Consumer whose handleError body does nothing, so errors passed to
 * it are dropped.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import io.reactivex.functions.Consumer

object SilentErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(e: Throwable) {
        // do nothing
    }
}
