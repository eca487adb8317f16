/*
 * Keeps the gift panel's diamond and gold balances current in the Store and handles gift purchases
 * that fail for lack of funds. Balances are fetched again on onCreate, onResume and each
 * gift-panel-open event, and each result is posted as a BalanceState. A successful purchase posts
 * the repository's cached balances instead. A shortfall is routed by pay type to a backpack toast,
 * a gold GiftDialog, or a recharge dialog for diamonds.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.content.res.Configuration
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IBankBalanceModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.BalanceState
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo
import com.tencent.jaltalor.data.repository.BankRepositoryImpl
import com.tencent.jaltalor.domain.interactor.wallet.GetBankBalance
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.GiftDialog
import com.tencent.jaltalor.presentation.widget.RechargeWeexDialog

class BankBalanceModule(val store: Store) : BaseModule(store), IBankBalanceModule {

    companion object {
        private const val TAG = "GiftPanelComponent.BankBalanceModule"
    }

    /**
     * Registered in init, so it receives panel-open events from construction onward.
     */
    private val eventObserver = object : CommonEventObserver() {
        override fun onGiftPanelOpen() {
            refreshBalance()
        }
    }

    init {
        store.addEventObserver(eventObserver)
    }

    override fun onCreate() {
        refreshBalance()
    }

    override fun onResume() {
        refreshBalance()
    }

    /**
     * Reads balances already held by BankRepositoryImpl without making a new request, so the
     * posted state is only as fresh as that cache.
     */
    override fun onGiftBuySuccess() {
        store.postState(BalanceState().apply {
            diamond = BankRepositoryImpl.getInstance().diamondBalance
            gold = BankRepositoryImpl.getInstance().goldBalance
        })
    }

    override fun giftBalanceNotEnoughg(event: GiftBuyCoreEvent) {
        // Backpack purchases only show a toast; no dialog opens.
        if (event.buyReq?.payType == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) {
            ToastUtil.showToast(R.string.gift_backpack_not_enough)
            return
        }

        // Elvis binds tighter than ==, so this compares payType with GIFT_PAY_TYPE_GOLD. Gold
        // gives 3; anything else, including a null buyReq, gives 2 and takes the diamond path.
        var sendMethod = if (event.buyReq?.payType ?: null == GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD) {
            3
        } else {
            2
        }

        if (sendMethod == 2) {
            diamondNotEnough()
        } else {

            val dialog = GiftDialog(store.contextState.activity, sendMethod)
            // Missing anchor or gift ids are reported as 0.
            dialog.setReportInfo(event.buyReq?.anchorId
                    ?: 0, event.buyReq?.giftId ?: 0)
            dialog.show(true)
        }
    }


    private fun diamondNotEnough() {
        ReportConfig.newBuilder("230075010051").report()
        val config = store.contextState.activity.resources.configuration
        val videoScreenType = store.contextState.getVideoScreenType()
        // True for a landscape configuration or when videoScreenType is 0. It sets the dialog's
        // orientation flag and picks exposeType 3 instead of 1.
        var orientation: Boolean = config.orientation == Configuration.ORIENTATION_LANDSCAPE || videoScreenType == 0

        var pattens: ArrayList<WebViewHelper.MatcherPattern> = ArrayList()
        // Scene code for the {scene} placeholder: 1 for a voice room, 2 for a show video room, and
        // 3 for any other scene.
        var roomType = 3
        if (store.contextState.scene == ContextState.Scene.LIVE_VOICE_ROOM) {
            roomType = 1
        } else if (store.contextState.scene == ContextState.Scene.LIVE_SHOW_VIDEO_ROOM) {
            roomType = 2
        }
        pattens.add(WebViewHelper.MatcherPattern("{scene}", roomType.toString()))
        pattens.add(WebViewHelper.MatcherPattern("{source}", "2"))
        var exposeType = 1
        if (orientation) {
            exposeType = 3;
        }
        val dialog = RechargeWeexDialog.createDialog(videoScreenType, store.contextState.activity, "recharge_mini", null, pattens, orientation, exposeType)
        dialog.show()
        ToastUtil.showToast(R.string.diamond_not_enough)
    }

    override fun refreshBalance() {
        // Each call starts a new fetch, and every emitted result posts its own BalanceState.
        // Failures are only logged by BankBalanceErrorHandler.
        val disposable = GetBankBalance().execute().subscribe({ t: WalletBalanceInfo ->
            GLog.i(TAG, "refreshBalance $t")
            store.postState(BalanceState().apply {
                diamond = t.diamond
                gold = t.gold
            })
        }, BankBalanceErrorHandler.instance)
        store.rxJavaSubscription.add(disposable)
    }
}
