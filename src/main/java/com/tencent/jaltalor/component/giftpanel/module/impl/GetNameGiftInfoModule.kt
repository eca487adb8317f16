/*
 * Serves name-gift info requests made through the store's request channel. onCreate registers a
 * handler for the ReqNameGiftInfo key. The handler takes the gift id from the request parameter,
 * adds the anchor id read from the context state at call time, and runs the GetNameGiftInfo use
 * case. The result or the error goes back through the same callback.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGetNameGiftInfoModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.request.IOnCall
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.NameGiftInfo
import com.tencent.jaltalor.domain.interactor.gift.GetNameGiftInfo
import io.reactivex.functions.Consumer

class GetNameGiftInfoModule(val store: Store) : BaseModule(store), IGetNameGiftInfoModule {

    companion object {
        private const val TAG = "GiftPanelComponent.GetNameGiftInfoModule"
    }

    override fun onCreate() {
        store.registerRequestListener(RequestKey.ReqNameGiftInfo, object : IOnCall {
            override fun onCall(param: Any?, callback: IRequestCallback) {
                (param as? Int)?.let {
                    val giftId = it
                    val anchorId = store.contextState.anchorId
                    getNameGiftInfo(giftId, anchorId, callback)
                }
            }
        })
    }

    override fun getNameGiftInfo(giftId: Int, anchorId: Long, callback: IRequestCallback) {
        // The subscription is kept in the store's shared container. Failures go to
        // CallbackErrorConsumer, which logs them and then calls the callback's error().
        store.rxJavaSubscription.add(GetNameGiftInfo(giftId, anchorId)
                .execute()
                .subscribe(
                        Consumer<NameGiftInfo> { it ->
                            GLog.i(TAG, it.toString())
                            // The result is tagged with the anchor id the request was sent for.
                            it.roomAnchorId = anchorId
                            callback.success(it)
                        },
                        CallbackErrorConsumer(callback)
                ))
    }

    
}
