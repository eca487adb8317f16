/*
 * Error consumer for Rx subscriptions: a throwable that is a WnsBusinessException goes to
 * AccountStatusError.checkErrorCode, and every other throwable is ignored.
 */
package com.tencent.jaltalor.presentation.widget

import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.helper.account.AccountStatusError

import io.reactivex.functions.Consumer

object AccountErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    handleError(e)
  }

  fun handleError(e: Throwable) {
    if (e is WnsBusinessException) {
      AccountStatusError.checkErrorCode(e)
    }
  }
}
