/*
 * Builds the LoveStartRsp model from an unwrapped SGetLoveStarRsp; getLoveStar runs it after
 * LoveStarRawMapper has removed the envelope.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetLoveStarRsp

import io.reactivex.functions.Function

object LoveStartMapper : Function<SGetLoveStarRsp, LoveStartRsp> {
    override fun apply(it: SGetLoveStarRsp): LoveStartRsp {
        return LoveStartRsp.build(it)
    }
}
