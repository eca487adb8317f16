/*
 * Unwraps the reply to setting noble rank invisibility from its FromServiceMsg.
 * setNobleRankInvisible passes this object to UnionObservable.create as the step that produces the
 * caller's reply.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleRsp

import io.reactivex.functions.Function

object NobleRankInvisibleSetRspExtractor : Function<FromServiceMsg<SSetNobleRankInvisibleRsp>, SSetNobleRankInvisibleRsp> {
    override fun apply(it: FromServiceMsg<SSetNobleRankInvisibleRsp>): SSetNobleRankInvisibleRsp {
        return extractSetRankInvisibleRsp(it)
    }

    private fun extractSetRankInvisibleRsp(sSetNobleRankInvisibleRspFromServiceMsg: FromServiceMsg<SSetNobleRankInvisibleRsp>): SSetNobleRankInvisibleRsp {
        return sSetNobleRankInvisibleRspFromServiceMsg.data
    }

}
