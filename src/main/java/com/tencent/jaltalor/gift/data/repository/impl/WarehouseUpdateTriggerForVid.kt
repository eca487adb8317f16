/*
 * flatMap step for getGiftListByVid that ignores the warehouse-empty flag it receives, so the
 * update always starts, and its Int items reach GiftListByVidLoader.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.danmaku.business.interactor.UpdateGiftWarehouse

import io.reactivex.Observable
import io.reactivex.functions.Function

object WarehouseUpdateTriggerForVid : Function<Boolean, Observable<Int>> {

    override fun apply(t: Boolean): Observable<Int> {
        return triggerWarehouseUpdate(t)
    }

    private fun triggerWarehouseUpdate(it: Boolean) : Observable<Int> {
        return UpdateGiftWarehouse.getInstance().updateGiftInfo()
    }

}
