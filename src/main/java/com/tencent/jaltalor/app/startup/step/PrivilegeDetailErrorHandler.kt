/*
 * Serves as the error consumer for the privilege-detail load, passing each throwable to
 * handleError.
 */
package com.tencent.jaltalor.app.startup.step

import io.reactivex.functions.Consumer

object PrivilegeDetailErrorHandler : Consumer<Throwable?> {
    override fun accept(it: Throwable?) {
        handleError(it)
    }

    private fun handleError(it: Throwable?) {

    }
}
