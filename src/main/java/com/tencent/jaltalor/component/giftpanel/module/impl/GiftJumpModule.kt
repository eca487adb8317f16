/*
 * Serves gift jump lookups, and opens a dialog for one jump style. onCreate registers a handler
 * under RequestKey.ReqGiftJumpInfo. For an Int param, that handler calls getJumpInfo with the
 * anchor id from store.contextState. getJumpInfo fetches from UGiftRepositoryImpl and passes the
 * result to JumpInfoCallback or the error to JumpErrorCallback, and both report to the caller's
 * IRequestCallback. onCreate also observes gift jump events so that it can show a Weex dialog.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftJumpModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.observer.GiftJumpEventObserver
import com.tencent.jaltalor.component.giftpanel.store.request.IOnCall
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.WeexDialog

internal class GiftJumpModule(val store: Store) : BaseModule(store), IGiftJumpModule {

    companion object {
        private const val TAG = "GiftPanelComponent.GiftJumpModule"
    }

    override fun onCreate() {
        store.registerRequestListener(RequestKey.ReqGiftJumpInfo, object : IOnCall {
            override fun onCall(param: Any?, callback: IRequestCallback) {
                // A param that is not an Int is dropped, and the callback is then never invoked,
                // so the caller gets neither success nor error.
                if (param is Int) {
                    val state = store.contextState
                    getJumpInfo(param, state.anchorId, callback)
                }
            }
        })
        store.addEventObserver(object : GiftJumpEventObserver() {
            override fun onGiftJump(giftInfo: GiftInfo?) {
                giftInfo ?: return
                // A null gift returns early, and only jumpStyle 2 opens the dialog; every other
                // style does nothing.
                if (giftInfo.jumpStyle == 2) {
                    val state = store.contextState
                    val datas = ArrayList<WebViewHelper.MatcherPattern>()
                    // Maps the {aid} placeholder to the current anchor id for the dialog page.
                    datas.add(WebViewHelper.MatcherPattern("{aid}", state.anchorId.toString()))
                    val params =
                            DialogLayoutParams.getInstance(-1, -1, 0, R.style.AnimationNullWindow)
                    WeexDialog.create(state.activity, "red-envelope-send", datas, params).show()
                }
            }
        })
    }

    override fun getJumpInfo(giftId: Int, anchorId: Long, callback: IRequestCallback) {
        // The subscription is added to the store's rxJavaSubscription alongside the module's other
        // requests.
        store.rxJavaSubscription.add(UGiftRepositoryImpl.getGiftJumpInfo(giftId, anchorId)
                .subscribe(JumpInfoCallback(callback), JumpErrorCallback(callback)))
    }
}
