/*
 * Wraps one punitive measure taken from SSetPunitiveMeasureRsp.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetPunitiveMeasureRsp

data class VoiceTeamPkPunitiveInfo(val id:Int,val desc:String?){

    companion object {
        fun build(rsp: SSetPunitiveMeasureRsp)
                = VoiceTeamPkPunitiveInfo(rsp.measure?.id?:-1,rsp.measure?.desc)
    }

}
