/*
 * Error consumer for gift jump lookups: it logs the throwable under the GiftJumpModule tag, then
 * signals failure to the wrapped IRequestCallback without passing on details.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class JumpErrorCallback(private val callback: IRequestCallback) : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        GLog.e("GiftPanelComponent.GiftJumpModule", err.toString(), err)
        callback.error()
    }
}
