/*
 * Unwraps SSetTeamPkTimeRsp from its FromServiceMsg envelope, the first map step of setTeamPkTime
 * ahead of TeamPkTimeMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SSetTeamPkTimeRsp

import io.reactivex.functions.Function

object TeamPkTimeRawMapper : Function<FromServiceMsg<SSetTeamPkTimeRsp>, SSetTeamPkTimeRsp> {
    override fun apply(it: FromServiceMsg<SSetTeamPkTimeRsp>): SSetTeamPkTimeRsp {
        return it.data
    }
}
