/*
 * Unwraps SGetPunitiveMeasureListRsp from its FromServiceMsg envelope, the first map step of
 * getPunitiveMeasureList before PunitiveListMapper builds the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListRsp

import io.reactivex.functions.Function

object PunitiveListRawMapper : Function<FromServiceMsg<SGetPunitiveMeasureListRsp>, SGetPunitiveMeasureListRsp> {
    override fun apply(it: FromServiceMsg<SGetPunitiveMeasureListRsp>): SGetPunitiveMeasureListRsp {
        return it.data
    }
}
