/*
 * Buys gifts for a pay-on-demand room, checking balances held by a gift buy module before sending
 * any purchase. sendGiftToBuyTicket looks the gift up, builds a GiftBuyReq and asks buyCoreModule
 * to check it. If the check passes, the request goes to buyCoreModule.buyGift, which was handed
 * this component as its IBuyGiftDelegate. If the check fails, a low-balance dialog is shown
 * instead. The buyGift override sends the purchase through UGiftRepositoryImpl and reports the
 * outcome to the core module and to the optional callbacks.
 */
package com.tencent.jaltalor.gift.scene

import android.app.Activity

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.module.IGiftBuyCore
import com.tencent.jaltalor.component.gift.module.IGiftHelperToast
import com.tencent.jaltalor.component.gift.module.impl.GiftBuyCoreModule
import com.tencent.jaltalor.component.gift.scene.BaseSceneComponent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.repository.BankRepositoryImpl
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.gift.module.impl.GiftHelperToastModule
import com.tencent.jaltalor.gift.module.impl.IPayDemandBankBalanceModule
import com.tencent.jaltalor.gift.module.impl.PayDemandBankBalanceModule

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * buyGiftSuccessCb runs after each successful purchase response. buyGiftFailCb receives the
 * WnsBusinessException error code, or 0 for any other error.
 */
class PayDemandRoomGiftComponent(val activity: Activity,
                                 private val payRoomType: Int,
                                 private val buyGiftSuccessCb: (() -> Unit)? = null,
                                 private val buyGiftFailCb: ((errCode: Int) -> Unit)? = null
): BaseSceneComponent(),GiftBuyCoreModule.IBuyGiftDelegate{

    private val buyCoreModule: IGiftBuyCore
    private val helperToastModule: IGiftHelperToast
    private val bankBalanceModule: IPayDemandBankBalanceModule
    /**
     * Registered with SubscriptionEvictor at construction and cleared in onDestroy.
     */
    private val subscription: CompositeDisposable

    init {
        // Both balances are read from BankRepositoryImpl once, here; afterwards they change only
        // through the callback given to the bank balance module.
        buyCoreModule = GiftBuyCoreModule(eventObserver,subscriberManager,this,
        BankRepositoryImpl.getInstance().diamondBalance, BankRepositoryImpl.getInstance().goldBalance)
        helperToastModule = GiftHelperToastModule(eventObserver,subscriberManager,activity)
        // The trailing lambda copies the current diamond and gold balances into buyCoreModule, so
        // later check() calls compare against up-to-date values whenever the balance module
        // invokes it.
        bankBalanceModule = PayDemandBankBalanceModule(eventObserver,subscriberManager,activity) {
            buyCoreModule.diamondBalance = BankRepositoryImpl.getInstance().diamondBalance
            buyCoreModule.goldBalance = BankRepositoryImpl.getInstance().goldBalance
        }
        subscription = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(subscription)

        modules.apply {
            add(buyCoreModule)
            add(helperToastModule)
            add(bankBalanceModule)
        }
    }

    override fun buyGift(buyReq: GiftBuyReq) {
        // The second argument is 1 when payRoomType is 3 and 0 for any other room type; the
        // disposable is kept in subscriberManager, not in subscription.
        val observable = UGiftRepositoryImpl.buyByVodIdForPayTicket(buyReq,if(payRoomType == 3) 1 else 0)
        subscriberManager.rxJavaSubscription.add(
            observable.subscribe(
                object : Consumer<GiftBuyResp> {
                    // The core module is notified before the external callback; the as? cast skips
                    // that notification if buyCoreModule is some other IGiftBuyCore.
                    override fun accept(rsp: GiftBuyResp) {
                        (buyCoreModule as? GiftBuyCoreModule)?.buyGiftSuccess(buyReq, rsp)
                        buyGiftSuccessCb?.invoke()
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(error: Throwable?) {
                        // Local handling (log, possible balance refresh, callback) runs before the
                        // core module is told of the failure.
                        buyGiftFail(error)
                        (buyCoreModule as? GiftBuyCoreModule)?.buyGiftFail(buyReq, error)
                    }
                }
            )
        )
    }

    fun sendGiftToBuyTicket(giftId: Int,
                            giftNum:Int,
                            vid: String,
                            playTime: Long,
                            anchorId: Long){
        // If the gift is not found, only a warning is logged and neither callback fires.
        val gift = UGiftRepositoryImpl.getGift(giftId)
        if(gift != null){
            val giftReq = GiftBuyReq.newBuilder()
                .setGiftInfo(gift)
                .setGiftId(giftId).setGiftNum(giftNum)
                .setVid(vid).setPlayTime(playTime)
                .build()
            // anchorId is used only by the low-balance dialog; vid and playTime travel in the
            // request.
            if(buyCoreModule.check(giftReq)){
                buyCoreModule.buyGift(giftReq)
            }else{
                GLog.w(TAG,"send gift to buy vod ticket fail, no enough balance")
                bankBalanceModule.showBalanceNoEnoughDialog(anchorId,giftId)
            }
        }else{
            GLog.w(TAG,"send gift to buy vod ticket fail, gift no exist")
        }
    }


    private fun buyGiftFail(e: Throwable?) {
        // A null error does nothing, so buyGiftFailCb is not called. For example, a
        // WnsBusinessException with code 1004 refreshes the balance and then passes 1004, while
        // any other Throwable passes 0.
        e?.let {
            GLog.e(TAG, "buyGiftFail error:$it")
            // error code 1004 triggers a balance refresh
            if (e is WnsBusinessException && e.errorCode == 1004) {
                bankBalanceModule.refreshBalance()
            }

            buyGiftFailCb?.invoke((e as? WnsBusinessException)?.errorCode ?: 0)
        }
    }

    override fun onDestroy() {
        // The base teardown runs first, then the evictor-registered disposables are cleared.
        super.onDestroy()
        subscription.clear()
    }

    companion object{
        private const val TAG = "PayDemandRoomGiftComponent"
    }

}
