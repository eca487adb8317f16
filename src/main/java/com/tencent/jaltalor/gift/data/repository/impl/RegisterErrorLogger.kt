/*
 * Error handler for the registerBusReceiver subscription that logs the throwable's text and stack
 * under the repository tag.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object RegisterErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        GLog.e(UGiftRepositoryImpl.TAG, e.toString(), e)
    }
}
