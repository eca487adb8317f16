/*
 * Copies the fields of a graffiti purchase reply into a GraffitiGiftRsp. It is the second map step
 * in buyGraffitiGift, after GraffitiGiftsRspExtractor has taken the reply out of its message.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.data.response.GraffitiGiftRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGraffitiGiftsRsp

import io.reactivex.functions.Function

object GraffitiGiftRspMapper : Function<SBuyGraffitiGiftsRsp, GraffitiGiftRsp> {
    override fun apply(t: SBuyGraffitiGiftsRsp): GraffitiGiftRsp {
        return t.toGraffitiGiftRsp()
    }

    /**
     * These arguments are positional, so swapping two of the same type would compile but mix up
     * the fields.
     */
    private fun SBuyGraffitiGiftsRsp.toGraffitiGiftRsp(): GraffitiGiftRsp = GraffitiGiftRsp(
            balance,
            msg,
            barrage_content,
            gift_num,
            gift_cost,
            nick,
            face_url,
            msg_time,
            toast_content)
}
