/*
 * RxJava error consumer that casts each received value to Throwable and logs it at error level
 * under a fixed tag; one shared instance serves callers.
 */
package com.tencent.jaltalor.gift.module.impl

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class ThrowableLogger<T> : Consumer<T> {
    override fun accept(throwable: T) {
        logError(throwable as Throwable)
    }

    private fun logError(throwable: Throwable) {
        GLog.e("PayDemandBankBalanceModule", "$throwable")
    }

    companion object {
        val INSTANCE: ThrowableLogger<Any?> = ThrowableLogger<Any?>()
    }
}
