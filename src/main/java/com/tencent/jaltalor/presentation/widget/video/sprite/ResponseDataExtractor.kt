/*
 * Unwraps a WNS service reply to its decoded SGetImageSpriteRsp payload, so the following map
 * steps work on the response fields alone.
 */
package com.tencent.jaltalor.presentation.widget.video.sprite

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVodImageSprite.SGetImageSpriteRsp
import io.reactivex.functions.Function

object ResponseDataExtractor : Function<FromServiceMsg<SGetImageSpriteRsp>, SGetImageSpriteRsp> {
    override fun apply(it: FromServiceMsg<SGetImageSpriteRsp>): SGetImageSpriteRsp {
        return it.data
    }
}
