/*
 * Turns SGetPunitiveMeasureListRsp into a list of id and description pairs through a companion
 * factory.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetPunitiveMeasureListRsp

import java.util.ArrayList

data class VoiceTeamPkPunitiveList(val punitiveList:ArrayList<VoiceTeamPkPunitiveInfo>){

    companion object {
        fun build(rsp: SGetPunitiveMeasureListRsp):VoiceTeamPkPunitiveList{
            val voiceTeamPkPunitiveList = VoiceTeamPkPunitiveList(ArrayList())
            // Copies entries in response order; an empty measure_list gives an empty list, and ids
            // are taken as is, with no -1 fallback.
            rsp.measure_list.forEach {
                voiceTeamPkPunitiveList.punitiveList.add(VoiceTeamPkPunitiveInfo(it.id,it.desc))
            }
            return voiceTeamPkPunitiveList
        }
    }

}
