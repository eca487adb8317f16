/*
 * Checks each gift purchase request against local balances, queues those that pass, and hands them
 * to a delegate one at a time. A request is taken from the queue only when none is in flight, and
 * signalRequesting tracks this. The caller reports each outcome through buyGiftSuccess or
 * buyGiftFail. Both post an event to the observer and then take the next request; on success this
 * waits for the response's delayTime first. When the queue is empty, the listener's lastBuyFinish
 * is called.
 */
package com.tencent.jaltalor.component.gift.module.impl

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.module.IGiftBuyCore
import com.tencent.jaltalor.component.gift.module.IGiftBuyEventListener
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.component.wns.exception.WnsException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.Vector
import java.util.concurrent.TimeUnit

/**
 * Balances default to -1, so a diamond or gold check fails for any non-negative total until real
 * values are set.
 */
class GiftBuyCoreModule(
        private val eventObserver: GiftEventObserver,
        val subscriberManager: GiftSubscriberManager,
        var buyGiftDelegate: IBuyGiftDelegate?,
        override var diamondBalance: Long = -1,
        override var goldBalance: Long = -1
) : BaseGiftModule(eventObserver, subscriberManager), IGiftBuyCore {

    /**
     * The delegate starts as null, so requests are still taken from the queue but are not sent
     * until it is assigned.
     */
    constructor(eventObserver: GiftEventObserver, subscriberManager: GiftSubscriberManager)
            : this(eventObserver, subscriberManager, null, -1L, -1L)

    companion object {
        private const val TAG = "Gift.GiftBuyCoreModule"
    }

    interface IBuyGiftDelegate {
        fun buyGift(buyReq: GiftBuyReq)
    }

    private var listener: IGiftBuyEventListener? = null
    /**
     * Set when a request leaves the queue and cleared only when buyGiftNext finds the queue empty.
     * Volatile makes a change made on one thread visible to the others.
     */
    @Volatile private var signalRequesting = false

    /**
     * Requests are appended and taken from index 0, so they are processed first in, first out.
     */
    private val buyRequestQueue by lazy {
        Vector<GiftBuyReq>()
    }

    override fun setGiftBuyEventListener(l: IGiftBuyEventListener) {
        listener = l
    }

    override fun buyGift(buyReq: GiftBuyReq) {
        GLog.i(TAG, "buyGift $buyReq")
        // A rejected request is never queued, because check has already posted the balance event.
        if (check(buyReq)) {
            buyRequestQueue.add(buyReq)
            // While a request is in flight, a new one waits until buyGiftSuccess or buyGiftFail
            // takes it from the queue.
            if (!signalRequesting) {
                buyGiftNext()
            }
        }
    }

    private fun buyGiftNext() {
        if (buyRequestQueue.size == 0) {
            signalRequesting = false
            listener?.lastBuyFinish()
            return
        }
        // The flag is set before the delegate call, so a buyGift made during that call only queues
        // its request.
        signalRequesting = true
        val req = buyRequestQueue.removeAt(0)

        GLog.i(TAG, "buyGiftNext $req")

        // Only live video and live voice room requests reach the delegate.
        when (req.buyScene) {
            GiftBuyReq.BuyScene.LIVE_VIDEO_ROOM,
            GiftBuyReq.BuyScene.LIVE_VOICE_ROOM -> {
                buyGiftDelegate?.buyGift(req)
            }
            else -> {}
        }
    }

    /**
     * Call this once for each delegated request to keep the queue moving. The error branch also
     * moves on, so a failed timer still lets the queue continue.
     */
    fun buyGiftSuccess(buyReq: GiftBuyReq, buyResp: GiftBuyResp) {
        handleSuccess(buyReq, buyResp)

        // 按返回的间隔时间延迟后再处理下一个请求
        subscriberManager.rxJavaSubscription.add(
                Observable.timer(buyResp.delayTime, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<Long> {
                            buyGiftNext()
                        }, Consumer<Throwable> { e ->
                            GLog.e(TAG, "$e", e)
                            buyGiftNext()
                        })
        )
    }

    fun buyGiftFail(buyReq: GiftBuyReq, e: Throwable?) {
        handleFail(buyReq, e)
        // On failure, the next request starts at once with no delay.
        buyGiftNext()
    }

    private fun handleSuccess(buyReq: GiftBuyReq, buyResp: GiftBuyResp) {
        GLog.i(TAG, "handleSuccess $buyReq")
        GLog.i(TAG, "handleSuccess $buyResp")

        // 发送购买成功事件
        eventObserver.eventNotify(GiftBuyCoreEvent(GiftBuyCoreEvent.Event.BUY_SUCCESS).apply {
            // buyFinish is true only when this request ends the combo.
            buyFinish = buyReq.comboStatus == GiftBuyReq.GiftComboStatus.END
            this.buyReq = buyReq
            this.buyResp = buyResp

        })
    }

    private fun handleFail(buyReq: GiftBuyReq, e: Throwable?) {
        GLog.i(TAG, "handleFail $buyReq, e=$e")
        // 发送购买失败事件
        eventObserver.eventNotify(GiftBuyCoreEvent(GiftBuyCoreEvent.Event.BUY_FAIL).apply {
            this.buyReq = buyReq
            // The error code is 0 unless e is a WnsException. The message is filled only when e is
            // a WnsBusinessException.
            errorCode = (e as? WnsException)?.errorCode ?: 0
            errorMsg = (e as? WnsBusinessException)?.errorMsg ?: ""
        })
    }

    override fun check(buyReq: GiftBuyReq?): Boolean {
        GLog.i(TAG, "check gift buy request:$buyReq" +
                ",diamondBalance=$diamondBalance" +
                ",goldBalance=$goldBalance")

        var isSuccess = false

        if (buyReq != null) {
            // A zero-count combo end passes without a balance check, so the combo can always be
            // closed.
            if (buyReq.comboIncrease == 0 && buyReq.comboStatus == GiftBuyReq.GiftComboStatus.END) {
                // 本地连击为0，并且结束连击时继续
                GLog.i(TAG, "check gift buy request: zero end")
                isSuccess = true
            } else {
                // 每次点按礼物值
                val clickValue = if (buyReq.comboIncrease > 0) {
                    buyReq.comboIncrease
                } else {
                    1
                }
                // 总价值
                val totalPrice = if (buyReq.payType == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) {
                    buyReq.giftNum * clickValue
                } else {
                    (buyReq.giftInfo?.price ?: 1) * buyReq.giftNum * clickValue
                }
                isSuccess = when (buyReq.payType) {
                    GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND -> diamondBalance >= totalPrice
                    GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD -> goldBalance >= totalPrice
                    // A missing giftInfo counts as a pack balance of 0.
                    GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK -> (buyReq.giftInfo?.packBalance ?: 0L) >= totalPrice
                }
            }
        }

        // A null request also fails, and its event then carries a null buyReq.
        if (!isSuccess) {
            GLog.e(TAG, "check gift buy request fail")
            // 余额不足的本地鉴权
            eventObserver.eventNotify(GiftBuyCoreEvent(GiftBuyCoreEvent.Event.CHECK_BALANCE_NOT_ENOUGH).apply {
                this.buyReq = buyReq?.cloneObj()
            })
        }

        return isSuccess
    }
}
