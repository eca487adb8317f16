package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; TeamPkTimeMapper builds the model from it.
 */
object TeamPkTimeRawMapper : h_2<FromServiceMsg<SSetTeamPkTimeRsp>, SSetTeamPkTimeRsp> {
    override fun apply(it: FromServiceMsg<SSetTeamPkTimeRsp>): SSetTeamPkTimeRsp {
        return it.data
    }
}
