/*
 * RxJava error consumer that logs each Throwable it receives at error level under the
 * PersonCenterRepositoryImpl tag, with a local-read message.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class ReadLocalErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        GLog.e("PersonCenterRepositoryImpl", "read person data from local error:$e")
    }

    companion object {
        /**
         * Holds no state, so this one instance can be reused by every subscription.
         */
        val instance = ReadLocalErrorConsumer()
    }
}
