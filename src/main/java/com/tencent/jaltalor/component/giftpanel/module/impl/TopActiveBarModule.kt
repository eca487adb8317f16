/*
 * Connects the gift panel's top bar to the store. Clicks reported through TopBarEventObserver go
 * straight to listener. A top bar info request event starts a repository fetch, and its
 * GiftPanelBarInfo result is posted to the store as TopBarInfoState.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.ITopActiveBarModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.RequestEvent
import com.tencent.jaltalor.component.giftpanel.store.observer.RequestEventObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.TopBarEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.TopBarInfoState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl

import io.reactivex.functions.Consumer

class TopActiveBarModule(val store: Store) : BaseModule(store), ITopActiveBarModule {

    companion object {
        private const val TAG = "GiftPanelComponent.TopActiveBarModule"
    }

    init {
        // Registered in init rather than onCreate, so click forwarding works from construction
        // onward. When listener is null, the click is only logged.
        store.addEventObserver(object : TopBarEventObserver() {
            override fun onClickTopBar(giftInfo: GiftInfo?, barInfo: PanelBarInfo) {
                GLog.i(TAG, "onClickTopBar")
                listener?.onTopBarClick(giftInfo, barInfo)
            }
        })
    }

    override fun onCreate() {
        store.addEventObserver(object : RequestEventObserver() {
            override fun onTopBarInfoReq(event: RequestEvent) {
                (event.obj as? Int)?.let {
                    val anchorId = store.contextState.anchorId
                    getGiftPanelBarInfo(it, anchorId)
                }
            }
        })
    }

    override fun getGiftPanelBarInfo(giftId: Int, anchorId: Long) {
        val rxJavaSubscription = store.rxJavaSubscription
        // The disposable joins the store's shared subscription. A failed fetch is only logged and
        // posts no state.
        rxJavaSubscription.add(
                UGiftRepositoryImpl.getGiftPanelBarInfo(giftId, anchorId).subscribe(Consumer(
                        fun(info: GiftPanelBarInfo) {
                            GLog.i(TAG, info.toString())
                            store.postState(TopBarInfoState(info))
                        }
                ), TopActiveBarErrorLogger.instance))
    }

}
