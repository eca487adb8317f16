/*
 * Error consumer for the user privilege fetch; it logs only the throwable's toString text under
 * the UserPrivilegeModule tag, without the stack trace.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class UserPrivilegeErrorLogger<T : Throwable> : Consumer<T> {
    override fun accept(t: T) {
        logError(t)
    }

    private fun logError(t: Throwable) {
        GLog.e("GiftPanelComponent.UserPrivilegeModule", t.toString())
    }

    companion object {
        val instance = UserPrivilegeErrorLogger<Throwable>()
    }
}
