/*
 * First map step in buyGraffitiGift, which unwraps the graffiti purchase reply from its
 * FromServiceMsg so that GraffitiGiftRspMapper can convert it into the app's response type.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGraffitiGiftsRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg

import io.reactivex.functions.Function

object GraffitiGiftsRspExtractor : Function<FromServiceMsg<SBuyGraffitiGiftsRsp>, SBuyGraffitiGiftsRsp> {
    override fun apply(t: FromServiceMsg<SBuyGraffitiGiftsRsp>): SBuyGraffitiGiftsRsp {
        return extractGraffitiGifts(t)
    }

    private fun extractGraffitiGifts(it: FromServiceMsg<SBuyGraffitiGiftsRsp>): SBuyGraffitiGiftsRsp = it.data
}
