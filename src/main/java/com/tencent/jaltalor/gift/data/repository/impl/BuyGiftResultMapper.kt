/*
 * Converts a buy-gifts reply into a GiftBuyResp by combining reply fields with values copied from
 * the request the mapper holds. Before filling the result, it writes a non-negative balance back
 * to the bank repository for diamond or gold payments, or to the request's gift info for pack
 * payments. UGiftRepositoryImpl.buyByAnchorId applies it right after the network call.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGiftsRsp
import com.tencent.jaltalor.component.utils.Preconditions
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.repository.BankRepositoryImpl

import io.reactivex.functions.Function

class BuyGiftResultMapper(private val req: GiftBuyReq) : Function<FromServiceMsg<SBuyGiftsRsp>, GiftBuyResp> {
    override fun apply(t: FromServiceMsg<SBuyGiftsRsp>): GiftBuyResp {
        return t.toBuyGiftResp()
    }

    private fun FromServiceMsg<SBuyGiftsRsp>.toBuyGiftResp(): GiftBuyResp {
        Preconditions.checkNotNull(this)
        val rsp = data
        val resp = GiftBuyResp()

        // A negative balance skips every write-back, so stored balances keep their old values,
        // while the response still carries the negative number.
        if (rsp.balance >= 0) {
            when {
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND.type -> BankRepositoryImpl.getInstance().setDiamondBalance(rsp.balance)
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD.type -> BankRepositoryImpl.getInstance().setGoldBalance(rsp.balance)
                // A pack balance is kept on the request's gift info instead of the bank; when
                // giftInfo is null, nothing is updated.
                rsp.pay_type == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK.type -> req.giftInfo?.apply {
                    // 更新礼包余额
                    packBalance = rsp.balance
                }
            }
        }
        resp.apply {
            giftId = req.giftId
            balance = rsp.balance
            msg = rsp.msg
            danmuString = rsp.barrage_content
            giftCost = rsp.gift_cost
            num = req.giftNum
            anchorId = req.anchorId
            comboId = req.comboId
            comboTotal = req.comboTotal
            nick = rsp.nick
            icon = rsp.face_url
            sendTime = rsp.msg_time
            giftPayType = rsp.pay_type
            broadcast = if (req.broadcast.isEmpty()) {
                ""
            } else {
                req.broadcast
            }
            fgScore = rsp.fg_score
            // A null toast text becomes an empty string.
            toastContent = rsp.toast_content ?: ""
            delayTime = rsp.delay_ts.toLong()
        }
        return resp
    }
}
