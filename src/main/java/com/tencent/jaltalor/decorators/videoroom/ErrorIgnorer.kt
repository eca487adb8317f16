package com.tencent.jaltalor.decorators.videoroom

import io.reactivex.functions.Consumer

// Swallows errors of the debug event stream
internal object ErrorIgnorer : Consumer<Throwable?> {

    /**
     * Errors end the subscription silently; nothing is logged.
     */
    override fun accept(e: Throwable?) = handle(e)

    fun handle(e: Throwable?) {
    }
}
