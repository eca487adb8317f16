/*
 * Converts a replay (vod) gift purchase reply into a GiftBuyResp for buyByVodIdForPayTicket, using
 * the same balance write-back rules as the live buy mapper. Only the gift id comes from the
 * request, so num, anchor, combo and broadcast fields keep GiftBuyResp's defaults.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.repository.BankRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SBuyGiftForVodPayRsp

import io.reactivex.functions.Function

class BuyVodGiftResultMapper(private val req: GiftBuyReq) : Function<FromServiceMsg<SBuyGiftForVodPayRsp>, GiftBuyResp> {
    override fun apply(t: FromServiceMsg<SBuyGiftForVodPayRsp>): GiftBuyResp {
        return t.toBuyVodGiftResp()
    }


    private fun FromServiceMsg<SBuyGiftForVodPayRsp>.toBuyVodGiftResp(): GiftBuyResp {
        Preconditions.checkNotNull(this)
        val rsp = data
        val resp = GiftBuyResp()

        // A balance of zero or more updates the diamond or gold bank balance, or the pack balance
        // on the request's gift info; a negative balance updates nothing.
        if (rsp.balance >= 0) {
            when {
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND.type -> BankRepositoryImpl.getInstance().setDiamondBalance(rsp.balance)
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD.type -> BankRepositoryImpl.getInstance().setGoldBalance(rsp.balance)
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK.type -> req.giftInfo?.apply {
                    // 更新礼包余额
                    packBalance = rsp.balance
                }
            }
        }
        resp.apply {
            this.giftId = req.giftId
            this.balance = rsp.balance
            this.msg = rsp.msg
            this.danmuString = rsp.barrage_content
            this.giftCost = rsp.gift_cost
            this.giftPayType = rsp.pay_type
            // The toast text reuses msg and falls back to "" when msg is null.
            this.toastContent = rsp.msg ?: ""
            this.ext = rsp.user_pay_info
        }

        return resp
    }
}
