/*
 * Maps the envelope of an audience operation reply straight to a VoiceAction for
 * requestVoiceAction; only iRet is copied, into result, and every other reply field is dropped.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.voice.VoiceAction
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatAudienceRsp

import io.reactivex.functions.Function

object VoiceActionMapper : Function<FromServiceMsg<SPGGVoiceChatAudienceRsp>, VoiceAction> {
    override fun apply(it: FromServiceMsg<SPGGVoiceChatAudienceRsp>): VoiceAction {
        val rsp = it.data
        val data = VoiceAction().apply {
            result = rsp.iRet
        }
        return data
    }

}
