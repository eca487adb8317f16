/*
 * Unwraps SGetLoveStarRsp from its FromServiceMsg envelope as the first map step of getLoveStar,
 * ahead of LoveStartMapper building the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarRsp

import io.reactivex.functions.Function

object LoveStarRawMapper : Function<FromServiceMsg<SGetLoveStarRsp>, SGetLoveStarRsp> {
    override fun apply(it: FromServiceMsg<SGetLoveStarRsp>): SGetLoveStarRsp {
        return it.data
    }
}
