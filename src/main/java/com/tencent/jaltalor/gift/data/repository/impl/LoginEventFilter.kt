/*
 * Filter in registerBusReceiver that passes only login and logout events on to
 * BankRefreshOnLoginMapper and drops every other event type.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.helper.rxevent.LoginEvent

import io.reactivex.functions.Predicate

object LoginEventFilter : Predicate<LoginEvent> {
    override fun test(t: LoginEvent): Boolean {
        return isLoginOrLogout(t)
    }

    private fun isLoginOrLogout(it: LoginEvent): Boolean {
        return it.eventType == LoginEvent.EVENT_TYPE_LOGIN || it.eventType == LoginEvent.EVENT_TYPE_LOGOUT
    }
}
