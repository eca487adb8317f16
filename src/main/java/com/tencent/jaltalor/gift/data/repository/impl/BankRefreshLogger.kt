/*
 * Logs each item from the login-driven bank refresh stream, writing Optional.None as a reset and
 * any other value as a refresh.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.Optional

import io.reactivex.functions.Consumer

object BankRefreshLogger : Consumer<Any?> {

    override fun accept(o: Any?) {
        GLog.i(UGiftRepositoryImpl.TAG, if (o != Optional.None) {
            "refresh bank $o"
        } else {
            "reset bank"
        })
    }
}
