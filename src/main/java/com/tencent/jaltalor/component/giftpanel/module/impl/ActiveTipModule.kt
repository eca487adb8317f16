/*
 * Fetches the gift panel's activity tip and posts it to the Store as an ActiveTipState. onCreate
 * runs the first fetch, and refreshActiveTip can be called again to fetch it again. Errors go to
 * ActiveTipErrorHandler, which only logs them.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IActiveTipModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.ActiveTipState
import com.tencent.jaltalor.data.model.gift.GiftPanelActivityTip
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl

class ActiveTipModule(val store: Store) : BaseModule(store), IActiveTipModule {

    companion object {
        private const val TAG = "GiftPanelComponent.ActiveTipModule"
    }

    override fun onCreate() {
        refreshActiveTip()
    }

    override fun refreshActiveTip() {
        val disposable = FirstRechargeRepositoryImpl.getGiftPanelActivityTip().subscribe({ t: GiftPanelActivityTip? ->
            t?.let {
                store.postState(ActiveTipState(it))
            }
        }, ActiveTipErrorHandler.instance)

        // The subscription goes into the store's shared container instead of being returned to the
        // caller.
        store.rxJavaSubscription.add(disposable)
    }
}
