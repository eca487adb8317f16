/*
 * Success consumer for gift jump lookups: it logs the GiftJumpInfo under the GiftJumpModule tag,
 * then passes it unchanged to the success method of the wrapped IRequestCallback.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import io.reactivex.functions.Consumer

internal class JumpInfoCallback(private val callback: IRequestCallback) : Consumer<GiftJumpInfo> {

    override fun accept(result: GiftJumpInfo) {
        GLog.i("GiftPanelComponent.GiftJumpModule", result.toString())
        callback.success(result)
    }
}
