/*
 * Unwraps SSetPunitiveMeasureRsp from its FromServiceMsg envelope, the first map step of
 * setPunitiveMeasure before PunitiveInfoMapper builds the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureRsp

import io.reactivex.functions.Function

object PunitiveMeasureRawMapper : Function<FromServiceMsg<SSetPunitiveMeasureRsp>, SSetPunitiveMeasureRsp> {
    override fun apply(it: FromServiceMsg<SSetPunitiveMeasureRsp>): SSetPunitiveMeasureRsp {
        return it.data
    }
}
