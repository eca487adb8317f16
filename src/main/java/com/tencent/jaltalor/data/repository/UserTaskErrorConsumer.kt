/*
 * Logs errors from user task requests and, when built with checkAccountStatus true, also passes
 * any WnsBusinessException to AccountStatusError.checkErrorCode.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.helper.account.AccountStatusError

import io.reactivex.functions.Consumer

internal class UserTaskErrorConsumer(private val checkAccountStatus: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        GLog.e("PersonCenterRepositoryImpl", "request user task data from server error:$e")
        // The account check runs only after logging; other exception types, or any error when the
        // flag is false, are just logged.
        if (checkAccountStatus && e is WnsBusinessException) {
            AccountStatusError.checkErrorCode(e)
        }
    }
}
