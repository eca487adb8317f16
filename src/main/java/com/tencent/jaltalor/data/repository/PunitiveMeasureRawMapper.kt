package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; PunitiveInfoMapper builds the model from it.
 */
object PunitiveMeasureRawMapper : h_2<FromServiceMsg<SSetPunitiveMeasureRsp>, SSetPunitiveMeasureRsp> {
    override fun apply(it: FromServiceMsg<SSetPunitiveMeasureRsp>): SSetPunitiveMeasureRsp {
        return it.data
    }
}
