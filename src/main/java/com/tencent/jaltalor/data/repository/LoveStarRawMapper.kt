package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; LoveStartMapper builds the model from it.
 */
object LoveStarRawMapper : h_2<FromServiceMsg<SGetLoveStarRsp>, SGetLoveStarRsp> {
    override fun apply(it: FromServiceMsg<SGetLoveStarRsp>): SGetLoveStarRsp {
        return it.data
    }
}
