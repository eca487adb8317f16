/*
 * flatMap step for getGiftListByAnchorId that ignores the incoming Boolean and returns the
 * warehouse update stream, whose Int items drive GiftListLoader.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.danmaku.business.interactor.UpdateGiftWarehouse

import io.reactivex.Observable
import io.reactivex.functions.Function

object WarehouseUpdateTrigger : Function<Boolean, Observable<Int>> {

    override fun apply(t: Boolean): Observable<Int> {
        return triggerWarehouseUpdate(t)
    }

    private fun triggerWarehouseUpdate(it: Boolean) : Observable<Int> {
        return UpdateGiftWarehouse.getInstance().updateGiftInfo()
    }

}
