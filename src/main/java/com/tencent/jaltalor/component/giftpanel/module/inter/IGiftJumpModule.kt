/*
 * Gift jump module contract whose one method fetches jump info for a gift id and anchor id and
 * reports the outcome through an IRequestCallback, not a return value.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback

interface IGiftJumpModule : IBaseModule {
    fun getJumpInfo(giftId: Int, anchorId: Long, callback: IRequestCallback)
}
