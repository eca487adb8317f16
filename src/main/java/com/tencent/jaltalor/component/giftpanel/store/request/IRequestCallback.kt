/*
 * Receives a request's outcome: success with an optional result object, or error with no details.
 */
package com.tencent.jaltalor.component.giftpanel.store.request

interface IRequestCallback {
    fun success(obj: Any?)

    fun error()
}
