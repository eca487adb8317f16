/*
 * Shows a buy button with a price and runs the whole purchase of a toutiao card when it is tapped.
 * An accepted tap passes a 500 ms debounce and the isBuying guard, then buyToutiao reads the card
 * cached in ToutiaoRepositoryImp, checks the balance, calls BuyToutiao and on success reloads
 * owned cards with GetOwnToutiaoCard. The outcomes end in onBuyFinish, which reports a status code
 * to the listener and clears isBuying. Rx subscriptions are attached to the CompositeDisposable
 * passed to setSubScription, so the host owns their disposal and must supply it before any tap.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.ToutiaoCardInfo
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.databinding.ToutiaoBuyLayoutBinding
import com.tencent.jaltalor.domain.interactor.toutiao.BuyToutiao
import com.tencent.jaltalor.domain.interactor.toutiao.GetOwnToutiaoCard
import com.tencent.jaltalor.domain.interactor.toutiao.GetToutiaoInfoAndOwnCard
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.Optional
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.GiftDialog

import io.reactivex.disposables.CompositeDisposable

/**
 * Each of the three constructors calls initView, so binding and both click handlers are ready as
 * soon as the view is built.
 */
class ToutiaoBuyView : LinearLayout {
    /**
     * onToutiaoBuy receives one of the TOUTIAO_BUY_STATUS_* codes, and onBuyBtnClick fires on each
     * accepted tap before any balance or cache check.
     */
    interface IOnToutiaoBuyListener {
        fun onToutiaoBuy(status: Int)

        fun onBuySucess()

        fun onBuyBtnClick()

        fun onEmptyAreaClick()
    }

    /**
     * buyToutiao attaches every subscription here, so setSubScription must run before the first
     * accepted tap, or reading the unset lateinit throws.
     */
    private lateinit var mSubScrption: CompositeDisposable

    /**
     * Time in ms of the last tap that passed the debounce; rejected taps leave it unchanged.
     */
    private var mLastClickTime: Long = 0

    lateinit var binding: ToutiaoBuyLayoutBinding

    /**
     * True from an accepted tap until onBuyFinish or a visibility change, so a second tap cannot
     * start a parallel purchase.
     */
    private var isBuying = false;

    private var listener: IOnToutiaoBuyListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun setOnToutiaoBuyListener(listener: IOnToutiaoBuyListener) {
        this.listener = listener
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.toutiao_buy_layout,
                this, true)
        // A clickable root consumes touches, so taps on blank parts of this view do not fall
        // through to views behind it.
        binding.root.isClickable = true
        isBuying = false

        setToutiaoBuyClickable()
        setOnEmptyAreaClickListener()
    }

    fun setOnEmptyAreaClickListener() {
        binding.toutiaoInfoContainer.setOnClickListener {
            listener?.onEmptyAreaClick()
        }
    }

    private fun setToutiaoBuyClickable() {
        binding.toutiaoBuyBtn.setOnClickListener {
            val curTime = System.currentTimeMillis()
            // Example: accepted tap at 1000, taps at 1400 (400 ms) are rejected, a tap at 1600
            // (600 ms) is accepted, since the gap counts from the last accepted tap.
            if (curTime - mLastClickTime > 500) {
                mLastClickTime = curTime
                if (!isBuying) {
                    isBuying = true
                    GLog.i(TAG, "onclick")
                    buyToutiao()
                }
            } else {
                GLog.i(TAG, "click too fast....")
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Resets the guard whenever visibility changes, so a new tap works even if an earlier
        // request is still pending; that request still calls onBuyFinish when it ends.
        isBuying = false
    }

    private fun buyToutiao() {
        listener?.onBuyBtnClick()
        // A null cache skips the purchase and takes the fetch-and-retry branch below.
        val toutiaoCardInfo = ToutiaoRepositoryImp.toutiaoCardInfoCache
        toutiaoCardInfo?.let {
            // A balance of -1 skips this local check and leaves the decision to the server reply.
            if (ToutiaoRepositoryImp.getBalance() != -1 && ToutiaoRepositoryImp.getBalance() < it.value) {
                // 余额不足， 拉起充值界面
                GLog.i(TAG, "judge balance, balance is less than toutiao price, need recharge")
                GiftDialog(context, 2).setFrom("6").show(false)
                onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_NO_DIAMEND)
                return
            }

            val d = BuyToutiao(it.biz, it.card_id).execute().subscribe({
                // An st of 2 counts as a failed purchase; any other value counts as bought, and
                // success is reported only after owned cards reload, so a failed reload reports
                // status 3 although the purchase went through.
                if (it.st != 2) {
                    GLog.i(TAG, "buyToutiao interface success, [${it.st},${it.balance}]")
                    // success
                    val refreshDisposable = GetOwnToutiaoCard().execute()
                            .subscribe({
                                onBuyFinish(TOUTIAO_BUY_STATUS_SUCCEED)
                                ToastUtil.showToast(R.string.refresh_toutiao_card_num_suc)
                            }, {
                                GLog.i(TAG, "buy toutiao sucess, but refresh toutiao card failed, ${it.message}")
                                onBuyFinish(TOUTIAO_BUY_STATUS_FAILED_REFRESH_CARD)
                                ToastUtil.showToast(R.string.refresh_toutiao_card_num_failed)
                            })
                    refreshDisposable.attach(mSubScrption)
                } else {
                    onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_NO_DIAMEND)
                    GLog.i(TAG, "buyToutiao interface success, but return failed, may need recharge")
                    GiftDialog(context, 2).setFrom("6").show(false)
                }

            }, { e ->
                if (e != null && e is WnsException) {
                    // Code 410522 is handled like an st of 2, with the recharge dialog and status
                    // 2; other codes and non-Wns errors get a toast and status 1.
                    when (e.getErrorCode()) {
                        410522 -> {
                            GLog.e(TAG, "buyToutiao error, ${e.message}")
                            GiftDialog(context, 2).setFrom("6").show(false)
                            onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_NO_DIAMEND)
                        }
                        else -> {
                            GLog.e(TAG, "buyToutiao error, , ${e.message}")
                            ToastUtil.showToast(R.string.buy_toutiao_card_failed)
                            onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_SERVER_ERROR)
                        }
                    }
                } else {
                    GLog.e(TAG, "buyToutiao error, , ${e.message}")
                    ToastUtil.showToast(R.string.buy_toutiao_card_failed)
                    onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_SERVER_ERROR)
                }
            })
            d.attach(mSubScrption)
        } ?: run {
            GLog.i(TAG, "has no toutiard info, can not buy toutiao")
            // On this path the listener gets UNKNOWN first and later a second status from the
            // retry or from a failure below.
            listener?.onToutiaoBuy(TOUTIAO_BUY_STATUS_UNKNOWN)
            // 没有头条信息缓存，尝试拉取一次头条信息，然后重新购买
            val d = GetToutiaoInfoAndOwnCard().execute()
                    .subscribe({
                        // Retries only when the pair's second element is Some holding a
                        // ToutiaoCardInfo; buyToutiao then reads the cache again, and if it is
                        // still null this fetch runs again.
                        if (it.second is Optional.Some<*> && (it.second as Optional.Some<*>).element is ToutiaoCardInfo) {
                            // 重新调用一次购买
                            GLog.i(TAG, "get toutiao card info again, retry buy")
                            buyToutiao()
                        } else {
                            // 获取头条信息成功，但没有card info字段，可能有错误
                            ToastUtil.showToast(R.string.buy_toutiao_get_toutiaoinfo_failed)
                            GLog.e(TAG, "has no toutiard info, get toutiao info and own card error")
                            onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_SERVER_ERROR)
                        }
                    }, {
                        ToastUtil.showToast(R.string.buy_toutiao_get_toutiaoinfo_failed)
                        GLog.e(TAG, "has no toutiard info, get toutiao info and own card error, , ${it.message}")
                        onBuyFinish(TOUTIAO_BUY_STATUS_BUY_FAILED_SERVER_ERROR)
                    })
            d.attach(mSubScrption)
        }
    }

    /**
     * Reports before clearing isBuying, so a listener that triggers a tap during the callback
     * still sees the guard set.
     */
    private fun onBuyFinish(status: Int) {
        GLog.i(TAG, "onBuyFinish $status")
        listener?.onToutiaoBuy(status)
        isBuying = false
    }

    fun setPrice(price: Int) {
        // Shows the raw integer with no formatting or currency.
        binding.toutiaoCardPrice.text = "${price}"
    }

    fun setSubScription(subscription: CompositeDisposable) {
        mSubScrption = subscription
    }

    companion object {

        val TAG = "ToutiaoBuyView"

        // 头条购买状态码
        val TOUTIAO_BUY_STATUS_SUCCEED = 0
        /**
         * Codes passed to onToutiaoBuy, from 0 for success to 4 for the cache-miss notice.
         */
        val TOUTIAO_BUY_STATUS_BUY_FAILED_SERVER_ERROR = 1
        val TOUTIAO_BUY_STATUS_BUY_FAILED_NO_DIAMEND = 2
        val TOUTIAO_BUY_STATUS_FAILED_REFRESH_CARD = 3
        val TOUTIAO_BUY_STATUS_UNKNOWN = 4
    }
}
