/*
 * Turns a login event into an Observable for flatMap. A login returns the bank balance stream, a
 * logout clears the user bank, and every other case emits Optional.None.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.data.repository.BankRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.kotlin.extensions.Optional

import io.reactivex.Observable
import io.reactivex.functions.Function

object BankRefreshOnLoginMapper : Function<LoginEvent, Observable<out Any>> {

    override fun apply(t: LoginEvent): Observable<out Any> {
        return refreshBankOnLogin(t)
    }

    private fun refreshBankOnLogin(it: LoginEvent): Observable<out Any> {
        when (it.eventType) {
            LoginEvent.EVENT_TYPE_LOGIN -> {
                return BankRepositoryImpl.getInstance().bankBalance
            }
            LoginEvent.EVENT_TYPE_LOGOUT -> {
                BankRepositoryImpl.getInstance().resetUserBank()
            }
        }
        // Reached after a logout and for any other event type; BankRefreshLogger logs this single
        // None item as a reset.
        return Observable.just(Optional.None)
    }
}
