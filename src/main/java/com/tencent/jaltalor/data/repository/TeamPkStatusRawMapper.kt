/*
 * Unwraps SGetTeamPkStatusRsp from its FromServiceMsg envelope as the first map step of
 * getTeamPkStatus, before TeamPkStatusMapper builds the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SGetTeamPkStatusRsp

import io.reactivex.functions.Function

object TeamPkStatusRawMapper : Function<FromServiceMsg<SGetTeamPkStatusRsp>, SGetTeamPkStatusRsp> {
    override fun apply(it: FromServiceMsg<SGetTeamPkStatusRsp>): SGetTeamPkStatusRsp {
        return it.data
    }
}
