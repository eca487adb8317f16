/*
 * Fetches the wallet bank balance when the module is created or resumed, then calls the optional
 * refresh callback. It also opens the low-balance gift dialog. Each fetch's RxJava subscription
 * goes into the subscriber manager's rxJavaSubscription container, and errors are sent to
 * ThrowableLogger.
 */
package com.tencent.jaltalor.gift.module.impl

import android.app.Activity
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.wallet.WalletBalanceInfo
import com.tencent.jaltalor.domain.interactor.wallet.GetBankBalance
import com.tencent.jaltalor.presentation.widget.GiftDialog
import io.reactivex.functions.Consumer

/**
 * 拉取银行余额模块
 * @param eventObserver 事件观察者
 * @param subscriberManager 订阅管理器
 * @param activity Activity
 * @param refreshCallBack 刷新余额回调
 */
class PayDemandBankBalanceModule(
    private val eventObserver: GiftEventObserver,
    private val subscriberManager: GiftSubscriberManager,
    private val activity: Activity,
    private val refreshCallBack: (() -> Unit)? = null
) : IPayDemandBankBalanceModule {

    companion object {
        private const val TAG = "PayDemandBankBalanceModule"
    }

    override fun onCreate() {
        refreshBalance()
    }

    override fun onPause() {

    }

    /**
     * Each resume starts a new fetch and adds another subscription; earlier ones are not cancelled
     * here.
     */
    override fun onResume() {
        refreshBalance()
    }

    override fun onDestroy() {

    }


    /**
     * 显示余额不足对话框
     * @param anchorId 主播ID
     * @param giftId 礼物ID
     */
    override fun showBalanceNoEnoughDialog(anchorId: Long, giftId: Int) {
        val dialog = GiftDialog(activity, 2)
        dialog.setReportInfo(anchorId, giftId)
        dialog.show(true)
    }

    /**
     * 刷新余额
     * 异步拉取余额，订阅加入订阅管理器
     */
    override fun refreshBalance() {
        // The emitted value is cast to WalletBalanceInfo and only logged. refreshCallBack receives
        // no arguments, so callers read the balance elsewhere.
        val subscription = GetBankBalance().execute().subscribe(object : Consumer<Any> {
            override fun accept(data: Any) {
                onBalanceLoaded(data as WalletBalanceInfo)
            }

            fun onBalanceLoaded(data: WalletBalanceInfo) {
                GLog.i(TAG, "refreshBalance $data")
                refreshCallBack?.invoke()
            }
        }, ThrowableLogger.INSTANCE)
        // The subscription is kept only in the manager's container; this module holds no reference
        // to it, and its onDestroy releases nothing.
        subscriberManager.rxJavaSubscription.add(subscription)
    }


}
