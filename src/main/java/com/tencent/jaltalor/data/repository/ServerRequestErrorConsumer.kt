/*
 * Error consumer for RxJava subscriptions that logs each Throwable with a server-request message
 * under the PersonCenterRepositoryImpl tag.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class ServerRequestErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        GLog.e("PersonCenterRepositoryImpl", "request person center data from server error:$e")
    }

    companion object {
        /**
         * Shared, stateless instance for reuse across subscriptions.
         */
        val instance = ServerRequestErrorConsumer()
    }
}
