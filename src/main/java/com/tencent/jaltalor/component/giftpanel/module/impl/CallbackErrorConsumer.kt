/*
 * Adapts an RxJava error callback to a request callback. Each error is logged with its stack
 * trace, and then the waiting caller is told through error().
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class CallbackErrorConsumer(private val callback: IRequestCallback) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        onError(throwable)
    }

    private fun onError(throwable: Throwable?) {
        GLog.e("GiftPanelComponent.GetNameGiftInfoModule", throwable.toString(), throwable)
        callback.error()
    }

}
