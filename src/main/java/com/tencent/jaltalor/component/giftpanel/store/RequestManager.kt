/*
 * Routes each request by key to a single registered handler, and a key with no handler fails at
 * once through the callback's error.
 */
package com.tencent.jaltalor.component.giftpanel.store

import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.component.giftpanel.store.request.IOnCall
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.utils.GLog

class RequestManager {
    private val onCallMap = HashMap<RequestKey, IOnCall>()
    fun registerRequestListener(requestKey: RequestKey, onCall: IOnCall) {
        // Registering the same key again replaces the earlier handler.
        onCallMap[requestKey] = onCall
    }

    fun request(requestKey: RequestKey, param: Any?, callback: IRequestCallback) {
        val call = onCallMap[requestKey]
        if (call == null) {
            // The error callback runs synchronously on the caller's thread, before the log line.
            callback.error()
            GLog.e(TAG, "requestKey:$requestKey Listener is empty")
            return
        }
        // The callback is passed straight to the handler, and nothing here waits for or tracks its
        // outcome.
        call.onCall(param, callback)
    }

    fun destory() {
        ui {
            onCallMap.clear()
        }
    }

    companion object {
        private const val TAG = "GiftPanelComponent.Store.RequestManager"
    }
}
