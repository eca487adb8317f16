/*
 * Maps a send-gift auth reply into a GiftSendVerify by copying its status, message and ext, in
 * that order. verifyGiftSend applies it after the network call.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SCheckSendGiftAuthRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.verify.GiftSendVerify

import io.reactivex.functions.Function

object GiftSendVerifyMapper : Function<FromServiceMsg<SCheckSendGiftAuthRsp>, GiftSendVerify> {
    override fun apply(t: FromServiceMsg<SCheckSendGiftAuthRsp>): GiftSendVerify {
        return t.toGiftSendVerify()
    }

    private fun FromServiceMsg<SCheckSendGiftAuthRsp>.toGiftSendVerify(): GiftSendVerify {
        // These arguments are positional, so their order must match the GiftSendVerify
        // constructor.
        return GiftSendVerify(
                data.status,
                data.message,
                data.ext
        )
    }
}
